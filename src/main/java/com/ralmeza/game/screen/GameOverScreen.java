/*
 * Builds the game-over screen as a scene2d stage with a background, a centered window image and
 * two image buttons set against the window's bottom edge, then reports the event through
 * app.platform. Touch input is forwarded to the stage so the buttons' click listeners fire, while
 * key, mouse-move and scroll input is ignored. Each frame clears the color buffer, advances stage
 * actions by the frame delta and draws.
 */
package com.ralmeza.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.screen.BaseScreen;

public final class GameOverScreen extends BaseScreen
{
  private ImageGroupActor background;
  private ImageGroupActor titleImage;
  private ImageButton restartButton;
  private ImageButton menuButton;

  public GameOverScreen(final GameApplication app, boolean unlocked)
  {
    super(app, true);

    app.platform.beginScreen();
    app.platform.logScreen("GameOver", false);

    // Background Image
    background = new ImageGroupActor();
    background.addSprite(GameAssets.mainMenuBackground);
    stage.addActor(background);

    // Title Image
    titleImage = new ImageGroupActor();
    titleImage.addSprite(GameAssets.gameOverWindow);
    // Centers the window horizontally and puts its middle at 55% of the design height; e.g. a
    // 400-high image on an 800 design height gets y = 440 - 200 = 240.
    titleImage.setX(GameSettings.DESIGN_WIDTH * 0.5f - titleImage.getWidth() * 0.5f);
    titleImage.setY(GameSettings.DESIGN_HEIGHT * 0.55f - titleImage.getHeight() * 0.5f);
    stage.addActor(titleImage);

    // Restart Button
    restartButton = new ImageButton(new SpriteDrawable(GameAssets.retryButton), new SpriteDrawable (GameAssets.retryButton));
    restartButton.setX(GameSettings.DESIGN_WIDTH * 0.27f);
    // Subtracting half the button height puts the button's vertical middle on the window's bottom
    // edge; the menu button uses the same rule, so both line up.
    restartButton.setY(titleImage.getY() - restartButton.getHeight() / 2);
    restartButton.addListener(new ClickListener()
    {
      @Override
      public void clicked(InputEvent event, float x, float y)
      {
        // The sound plays before navigation; the menu button plays none.
        GameAssets.playSound(GameAssets.button1Sound);
        app.goToNextScreen();
        super.clicked(event, x, y);
      }
    });
    stage.addActor(restartButton);

    // Menu Button
    menuButton = new ImageButton(new SpriteDrawable(GameAssets.menuButton), new SpriteDrawable (GameAssets.menuButton));
    menuButton.setX(GameSettings.DESIGN_WIDTH * 0.51f);
    menuButton.setY(titleImage.getY() - menuButton.getHeight() / 2);
    menuButton.addListener(new ClickListener()
    {
      @Override
      public void clicked(InputEvent event, float x, float y)
      {
        app.goToPreviousScreen();
        super.clicked(event, x, y);
      }
    });
    stage.addActor(menuButton);

    app.platform.onGameOver();
  }

  /**
   * Returning false leaves key events unhandled, and keys are not passed on to the stage.
   */
  @Override
  public boolean keyDown(int keycode)
  {
    return false;
  }

  @Override
  public boolean keyTyped(char character)
  {
    return false;
  }

  @Override
  public boolean keyUp(int keycode)
  {
    return false;
  }

  @Override
  public boolean mouseMoved(int screenX, int screenY)
  {
    return false;
  }

  @Override
  public boolean scrolled(float amountX, float amountY)
  {
    return false;
  }

  /**
   * Only touch events reach the stage, which hit-tests its actors and drives the ClickListeners.
   */
  @Override
  public boolean touchDown(int x, int y, int pointer, int button)
  {
    return stage.touchDown(x, y, pointer, button);
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer)
  {
    return stage.touchDragged(x, y, pointer);
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button)
  {
    return stage.touchUp(x, y, pointer, button);
  }

  @Override
  public void render()
  {
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    float dt = Gdx.graphics.getDeltaTime();
    stage.act(dt);
    stage.draw();
  }
}
