package com.ralmeza.game.pool;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.ralmeza.screen.GameScreen;

/**
 * Pool that also keeps track of the objects currently obtained from it.
 * Reusing recurring objects avoids creating and discarding them over and over.
 */
public abstract class BasePool<T> extends Pool<T>
{
  /**
   * Holds every object handed out by obtain and not yet freed.
   */
  private Array<T> objects = new Array<T>();
  protected GameScreen game;

  public BasePool(GameScreen game)
  {
    this.game = game;
  }

  //Creates (if needed) or gets an object from pool for single usage.
  @Override
  public T obtain()
  {
    T object = super.obtain();
    objects.add(object);
    return object;
  }

  //Returns an object to the pool after single usage.
  //For another usage object stored should be reinitialized.
  @Override
  public void free(T object)
  {
    // Removal compares by identity, not equals; an object that was never obtained is still added
    // to the pool.
    objects.removeValue(object, false);
    super.free(object);
  }
}
