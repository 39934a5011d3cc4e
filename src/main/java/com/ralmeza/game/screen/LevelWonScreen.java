/*
 * Builds the level-complete screen: a results window with replay and menu buttons, and labels for
 * the score, best streak, hit rate and per-grade hit counts read from GameSettings. It then stores
 * new per-difficulty bests for the last song and counts the play. Depending on the updated play
 * count, it may open a rate dialog that disables the other actors and scales in. Touches go to the
 * stage, other input is ignored, and each frame clears, acts and draws the stage.
 */
package com.ralmeza.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.game.RateDialog;
import com.ralmeza.screen.BaseScreen;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.util.ScreenScale;

public final class LevelWonScreen extends BaseScreen
{
  private ImageGroupActor background;
  private ImageGroupActor titleImage;
  private ImageButton replayButton;
  private ImageButton menuButton;
  private Label scoreLabel;
  private Label comboLabel;
  private Label hitRateLabel;
  private Label perfectLabel;
  private Label greatLabel;
  private Label goodLabel;
  private Label okLabel;
  private Label missLabel;

  public RateDialog popup;
  /**
   * Set by the first showRateDialog call, so later calls return at once.
   */
  private boolean shown;

  public LevelWonScreen(final GameApplication app, boolean unlocked)
  {
    super(app, true);

    app.platform.beginScreen();
    app.platform.logScreen("LevelWon", false);

    // Background Image
    background = new ImageGroupActor();
    background.addSprite(GameAssets.mainMenuBackground);
    stage.addActor(background);

    // Title Image
    titleImage = new ImageGroupActor();
    titleImage.addSprite(GameAssets.levelCompletedWindow);
    titleImage.setX(GameSettings.DESIGN_WIDTH * 0.5f - titleImage.getWidth() * 0.5f);
    // The window's middle sits slightly above screen center: y = H/2 - 0.45h puts its center at
    // H/2 + 0.05h.
    titleImage.setY(GameSettings.DESIGN_HEIGHT * 0.5f - titleImage.getHeight() * 0.45f);
    stage.addActor(titleImage);

    // Replay Button
    replayButton = new ImageButton(new SpriteDrawable(GameAssets.retryButton));
    replayButton.setX(GameSettings.DESIGN_WIDTH * 0.22f);
    // Lowering by 30% of the button height leaves the lower 30% of the button below the window's
    // bottom edge and the rest overlapping it.
    replayButton.setY(titleImage.getY() - replayButton.getHeight() * 0.3f);
    replayButton.addListener(new ClickListener()
    {
      @Override
      public void clicked(InputEvent event, float x, float y)
      {
        GameAssets.playSound(GameAssets.button1Sound);
        app.goToNextScreen();
        super.clicked(event, x, y);
      }
    });
    stage.addActor(replayButton);

    menuButton = new ImageButton(new SpriteDrawable(GameAssets.menuButton));
    menuButton.setX(GameSettings.DESIGN_WIDTH * 0.58f);
    menuButton.setY(titleImage.getY() - menuButton.getHeight() * 0.3f);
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

    scoreLabel = new Label(GameSettings.score + "", GameAssets.labelStyleLarge);
    // Positions are given as design numbers and converted by ScreenScale; the score is
    // right-aligned and the other counts are centered.
    scoreLabel.setX(ScreenScale.toScreenX(425));
    scoreLabel.setY(ScreenScale.toScreenY(1470));
    scoreLabel.setAlignment(Align.right);
    stage.addActor(scoreLabel);

    comboLabel = new Label(GameSettings.maxStreak + "", GameAssets.labelStyleMedium);
    comboLabel.setScale(0.7f);
    comboLabel.setColor(Color.BLACK);
    comboLabel.setX(ScreenScale.toScreenX(805));
    comboLabel.setY(ScreenScale.toScreenY(1291));
    comboLabel.setAlignment(Align.center);
    stage.addActor(comboLabel);

    hitRateLabel = new Label(GameSettings.hitRate + "", GameAssets.labelStyleMedium);
    hitRateLabel.setScale(0.7f);
    hitRateLabel.setColor(Color.BLACK);
    hitRateLabel.setX(ScreenScale.toScreenX(805));
    hitRateLabel.setY(ScreenScale.toScreenY(1158));
    hitRateLabel.setAlignment(Align.center);
    stage.addActor(hitRateLabel);

    perfectLabel = new Label(GameSettings.perfectHits + "", GameAssets.labelStyleMedium);
    perfectLabel.setX(ScreenScale.toScreenX(762));
    perfectLabel.setY(ScreenScale.toScreenY(975));
    perfectLabel.setAlignment(Align.center);
    stage.addActor(perfectLabel);

    greatLabel = new Label(GameSettings.niceHits + "", GameAssets.labelStyleMedium);
    greatLabel.setX(ScreenScale.toScreenX(762));
    greatLabel.setY(ScreenScale.toScreenY(851));
    greatLabel.setAlignment(Align.center);
    stage.addActor(greatLabel);

    goodLabel = new Label(GameSettings.goodHits + "", GameAssets.labelStyleMedium);
    goodLabel.setX(ScreenScale.toScreenX(762));
    goodLabel.setY(ScreenScale.toScreenY(733));
    goodLabel.setAlignment(Align.center);
    stage.addActor(goodLabel);

    okLabel = new Label(GameSettings.badHits + "", GameAssets.labelStyleMedium);
    okLabel.setX(ScreenScale.toScreenX(762));
    okLabel.setY(ScreenScale.toScreenY(613));
    okLabel.setAlignment(Align.center);
    stage.addActor(okLabel);

    missLabel = new Label(GameSettings.missedNotes + "", GameAssets.labelStyleMedium);
    missLabel.setX(ScreenScale.toScreenX(762));
    missLabel.setY(ScreenScale.toScreenY(490));
    missLabel.setAlignment(Align.center);
    stage.addActor(missLabel);


    // Difficulty is compared by the enum's string form; any name other than EASY or MEDIUM, not
    // just HARD, takes the last branch.
    if(GameSettings.difficultyName.equals(GameSettings.Difficulty.EASY.toString()))
    {
      // Hit rate and score are checked separately with a strict greater-than, so a tie keeps the
      // stored value and the two bests may come from different plays.
      if(GameSettings.hitRate > SongInfo.instance.getHitRateEasy())
        SongInfo.instance.setHitRateEasy(GameSettings.hitRate);

      if(GameSettings.score > SongInfo.instance.getScoreEasy())
        SongInfo.instance.setScoreEasy(GameSettings.score);

      // The song record is saved in each branch even when neither best changed.
      SongInfo.save(GameSettings.lastSongName);
    }
    else if(GameSettings.difficultyName.equals(GameSettings.Difficulty.MEDIUM.toString()))
    {
      if(GameSettings.hitRate > SongInfo.instance.getHitRateMedium())
        SongInfo.instance.setHitRateMedium(GameSettings.hitRate);

      if(GameSettings.score > SongInfo.instance.getScoreMedium())
        SongInfo.instance.setScoreMedium(GameSettings.score);

      SongInfo.save(GameSettings.lastSongName);
    }
    else
    {
      if(GameSettings.hitRate > SongInfo.instance.getHitRateHard())
        SongInfo.instance.setHitRateHard(GameSettings.hitRate);

      if(GameSettings.score > SongInfo.instance.getScoreHard())
        SongInfo.instance.setScoreHard(GameSettings.score);

      SongInfo.save(GameSettings.lastSongName);
    }

    // The stored count plus this win gives playedTimes; e.g. a stored 5 becomes 6, which opens the
    // dialog only if HASRATE is not set.
    int playedtimes = GameSettings.getPreferenceInt(GameSettings.PreferenceKey.PLAYEDTIMES);
    GameSettings.playedTimes = playedtimes + 1;
    GameSettings.hasRated = GameSettings.getSettingFlag(GameSettings.SettingFlag.HASRATE);

    // The third play shows the dialog whether or not the player has rated; the sixth and ninth do
    // so only if not. playedTimes holds one value, so at most one of these checks can pass.
    if (GameSettings.playedTimes == 3)
    {
      showRateDialog();
    }

    if (GameSettings.playedTimes == 6 && !GameSettings.hasRated)
    {
      showRateDialog();
    }

    if (GameSettings.playedTimes == 9 && !GameSettings.hasRated)
    {
      showRateDialog();
    }

    // The incremented count is written back after the dialog decision, so the next win reads it.
    GameSettings.setPreferenceInt(GameSettings.PreferenceKey.PLAYEDTIMES, GameSettings.playedTimes);

    app.platform.onLevelWon();
  }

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
   * Touch events go to the stage; after the rate dialog opens, only the popup can respond, and
   * only once it has scaled in.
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
    GL20 gl = Gdx.gl;
    // clear screen and set viewport
    gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // The black clear color is set after glClear, so it takes effect from the next frame's clear;
    // the viewport covers the full back buffer in pixels every frame.
    gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

    float dt = Gdx.graphics.getDeltaTime();
    stage.act(dt);
    stage.draw();
  }

  // Shows the rate dialog once, blocking the other actors until it has scaled in.
  private void showRateDialog()
  {
    if (shown)
    {
      return;
    }

    shown = true;
    popup = new RateDialog(this);
    // Centers the popup on the design area using its own size.
    popup.setPosition(GameSettings.DESIGN_WIDTH / 2 - popup.getWidth() / 2,
            GameSettings.DESIGN_HEIGHT / 2 - popup.getHeight() / 2);
    // Runs before the popup is added, so only the existing actors are disabled; nothing in this
    // class enables them again.
    for (Actor a : stage.getActors())
    {
      a.setTouchable(Touchable.disabled);
    }
    stage.addActor(popup);
    // The popup itself stays untouchable while scaling, so a press can't land during the
    // half-second animation.
    popup.setTouchable(Touchable.disabled);
    // Scaling around the center makes it grow outward from the middle of the screen.
    popup.setOrigin(popup.getWidth() / 2, popup.getHeight() / 2);
    popup.setScale(0);
    // The runnable reads screen.popup when it runs, after the 0.5 s scale to full size completes.
    final LevelWonScreen screen = this;
    popup.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f), Actions.run(new Runnable()
    {
      @Override
      public void run()
      {
        screen.popup.setTouchable(Touchable.enabled);
      }
    })));
  }
}
