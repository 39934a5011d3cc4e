package com.ralmeza.game.pool;

import com.ralmeza.GameAssets;
import com.ralmeza.game.FallingNote;
import com.ralmeza.game.HoldNote;
import com.ralmeza.game.Ball;
import com.ralmeza.game.BlueBall;
import com.ralmeza.game.GreenBall;
import com.ralmeza.game.SpecialBall;
import com.ralmeza.game.RedBall;
import com.ralmeza.game.Note;
import com.ralmeza.screen.GameScreen;

/**
 * This class initializes all pools needed in the game.
 * Pools should be reset with resetPools when a new game session starts.
 */
public final class GamePools
{
  /**
   * Every pool starts with a null game. resetPools must run before the first obtain, since the
   * factories pass game on and most of them read game.editing.
   */
  public static BasePool<Note> plainBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      return new Note(GameAssets.starNote, game);
    }
  };

  public static BasePool<Note> blueBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      // The editing check runs only when a new object is built, not on obtain, so pooled objects
      // keep the look chosen at creation until resetPools clears them.
      if (!game.editing)
      {
        return new Note(GameAssets.blueNoteFirst, game);
      }
      else
      {
        // In editing mode every colored pool yields the same star asset, told apart only by which
        // pool it came from.
        Note note = new Note(GameAssets.starNote, game);
        note.wasHit = true;
        return note;
      }
    }
  };

  public static BasePool<Note> greenBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.editing)
      {
        return new Note(GameAssets.greenNoteFirst, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.wasHit = true;
        return note;
      }
    }
  };

  public static BasePool<Note> redBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.editing)
      {
        return new Note(GameAssets.redNoteFirst, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.wasHit = true;
        return note;
      }
    }
  };

  private static BasePool<Note> ghostBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.editing)
      {
        return new Note(GameAssets.orangeNote, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.wasHit = true;
        return note;
      }
    }
  };

  /**
   * Unlike the other hold pools, this one has no editing branch and always builds the star asset.
   */
  private static BasePool<HoldNote> sparkPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      return new HoldNote(GameAssets.starNote, game);
    }
  };

  public static BasePool<HoldNote> glowPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.editing)
      {
        return new HoldNote(GameAssets.greenNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.wasHit = true;
        return hold;
      }
    }
  };

  public static BasePool<HoldNote> debrisPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.editing)
      {
        return new HoldNote(GameAssets.redNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.wasHit = true;
        return hold;
      }
    }
  };

  public static BasePool<HoldNote> trailPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.editing)
      {
        return new HoldNote(GameAssets.blueNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.wasHit = true;
        return hold;
      }
    }
  };

  private static BasePool<FallingNote> explosionPool = new BasePool<FallingNote>(null)
  {
    @Override
    protected final FallingNote newObject()
    {
      return new FallingNote(game);
    }
  };

  public static BasePool<Ball> orbPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new RedBall(game);
    }
  };

  public static BasePool<Ball> ringPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new BlueBall(game);
    }
  };

  public static BasePool<Ball> shardPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      // The special flag is set only when the ball is built and nothing in this class clears it,
      // so reused shards keep it.
      SpecialBall ball = new SpecialBall(game);
      ball.special = true;
      return ball;
    }
  };

  public static BasePool<Ball> coinPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new GreenBall(game);
    }
  };

  /**
   * Clearing drops only idle pooled objects, so the next obtain builds fresh ones bound to the new
   * screen and its editing mode. Objects still handed out keep the old screen.
   */
  public static void resetPools(GameScreen game)
  {
    // Any new pool must be added to both lists; one left out keeps its old or null screen.
    plainBlockPool.clear();
    blueBlockPool.clear();
    greenBlockPool.clear();
    redBlockPool.clear();
    ghostBlockPool.clear();
    sparkPool.clear();
    debrisPool.clear();
    trailPool.clear();
    glowPool.clear();
    smokePool.clear();
    explosionPool.clear();
    orbPool.clear();
    ringPool.clear();
    coinPool.clear();
    shardPool.clear();

    plainBlockPool.game = game;
    blueBlockPool.game = game;
    greenBlockPool.game = game;
    redBlockPool.game = game;
    ghostBlockPool.game = game;
    sparkPool.game = game;
    debrisPool.game = game;
    trailPool.game = game;
    glowPool.game = game;
    smokePool.game = game;
    explosionPool.game = game;
    orbPool.game = game;
    ringPool.game = game;
    coinPool.game = game;
    shardPool.game = game;
  }

  /**
   * Declared after resetPools but initialized with the other static fields before any static
   * method can run, so the reference above is valid.
   */
  private static BasePool<HoldNote> smokePool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.editing)
      {
        return new HoldNote(GameAssets.orangeNote, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.wasHit = true;
        return hold;
      }
    }
  };

  /**
   * The returned object may be a reused one; callers must reinitialize it before use.
   */
  public static Note obtainPlainBlock()
  {
    return plainBlockPool.obtain();
  }

  /**
   * Pass only objects obtained from this same pool; freeing one into another pool mixes their
   * assets.
   */
  public static void freePlainBlock(Note note)
  {
    plainBlockPool.free(note);
  }

  public static Note obtainBlueBlock()
  {
    return blueBlockPool.obtain();
  }

  public static void freeBlueBlock(Note note)
  {
    blueBlockPool.free(note);
  }

  public static Note obtainGreenBlock()
  {
    return greenBlockPool.obtain();
  }

  public static void freeGreenBlock(Note note)
  {
    greenBlockPool.free(note);
  }

  public static Note obtainRedBlock()
  {
    return redBlockPool.obtain();
  }

  public static void freeRedBlock(Note note)
  {
    redBlockPool.free(note);
  }

  public static Note obtainGhostBlock()
  {
    return ghostBlockPool.obtain();
  }

  public static void freeGhostBlock(Note note)
  {
    ghostBlockPool.free(note);
  }

  public static HoldNote obtainSpark()
  {
    return sparkPool.obtain();
  }

  public static void freeSpark(HoldNote note)
  {
    sparkPool.free(note);
  }

  public static HoldNote obtainDebris()
  {
    return debrisPool.obtain();
  }

  public static void freeDebris(HoldNote note)
  {
    debrisPool.free(note);
  }

  public static HoldNote obtainTrail()
  {
    return trailPool.obtain();
  }

  public static void freeTrail(HoldNote note)
  {
    trailPool.free(note);
  }

  public static HoldNote obtainGlow()
  {
    return glowPool.obtain();
  }

  public static void freeGlow(HoldNote note)
  {
    glowPool.free(note);
  }

  public static HoldNote obtainSmoke()
  {
    return smokePool.obtain();
  }

  public static void freeSmoke(HoldNote note)
  {
    smokePool.free(note);
  }

  public static void freeExplosion(FallingNote note)
  {
    explosionPool.free(note);
  }

  public static void freeOrb(Ball ball)
  {
    orbPool.free(ball);
  }

  public static void freeRing(Ball ball)
  {
    ringPool.free(ball);
  }

  public static void freeShard(Ball ball)
  {
    shardPool.free(ball);
  }

  public static void freeCoin(Ball ball)
  {
    coinPool.free(ball);
  }
}
