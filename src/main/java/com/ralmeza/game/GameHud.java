/*
 * Builds and runs the in-game HUD stage at the design resolution, refreshing score, progress,
 * health and the star timer bar from game.chartManager on every act. The constructor lays out the
 * static HUD, but createControls and createCountdownOverlay must both run before the first act,
 * because act uses pauseToggle and countdownImage without null checks. Key listeners set the
 * chartManager held flags and show glows, and outside code sets the public effect flags. act then
 * advances each flagged particle effect, and each key's draw paints the effects that match the
 * held flags and starMode. The countdown and star-mode timer are also driven from act, and they
 * share the game.menuOpen flag with the input handlers.
 */
package com.ralmeza.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.GameApplication;
import com.ralmeza.screen.GameScreen;
import com.ralmeza.util.ScreenScale;

/**
 * Stage at the design resolution holding the in-game HUD: hit rating, score and progress labels,
 * health and timer bars, the pause popup, the pre-play countdown, and four touch keys with their
 * glows and particle effects. act also drives the switch into and out of star mode.
 */
public final class GameHud extends Stage {

    /**
     * Starts fully transparent. Only showMessage makes it visible, and its fade-out action is run
     * by super.act.
     */
    private HitRating hitRating;
    /**
     * Seconds left in the pre-play countdown. Any value above zero makes act run the countdown
     * sequence, so setting it from outside replays the 3-2-1 overlay.
     */
    public float countdown;

    // Red key effects
    public ParticleEffect redHitEffect;
    /**
     * The hold-star, hit and orange-hit effects of each colour are created only when multiCoreMode
     * is on and stay null otherwise. That is why every use in act and draw also tests
     * multiCoreMode.
     */
    public ParticleEffect redHoldStarEffect;
    public ParticleEffect redOrangeHitEffect;
    /**
     * Star effects are always created. act advances one while its star flag is set and rewinds it
     * once it completes.
     */
    public ParticleEffect redStarEffect;
    /**
     * Button effects are always created. In star mode act and draw use the orange variant in place
     * of the key's own colour.
     */
    public ParticleEffect redButtonEffect;
    public ParticleEffect redOrangeButtonEffect;

    // Orange key effects
    public ParticleEffect orangeButtonEffect;
    public ParticleEffect orangeStarEffect;
    public ParticleEffect orangeHitEffect;
    public ParticleEffect orangeHoldStarEffect;

    // Green key effects
    public ParticleEffect greenHitEffect;
    public ParticleEffect greenHoldStarEffect;
    public ParticleEffect greenOrangeHitEffect;
    public ParticleEffect greenStarEffect;
    public ParticleEffect greenButtonEffect;
    public ParticleEffect greenOrangeButtonEffect;

    // Blue key effects
    public ParticleEffect blueHitEffect;
    public ParticleEffect blueHoldStarEffect;
    public ParticleEffect blueOrangeHitEffect;
    public ParticleEffect blueStarEffect;
    public ParticleEffect blueButtonEffect;
    public ParticleEffect blueOrangeButtonEffect;

    // Flags that keep the matching effect updating in act()
    public boolean redHitActive = false;
    public boolean greenHitActive = false;
    public boolean blueHitActive = false;
    public boolean orangeHitActive = false;
    /**
     * Button flags keep the matching button effect updating until it completes, after which act
     * clears the flag.
     */
    public boolean redButtonActive = false;
    public boolean greenButtonActive = false;
    public boolean blueButtonActive = false;
    public boolean orangeButtonActive = false;
    /**
     * Star flags work like the button flags, but with a single effect per key and no star-mode
     * variant.
     */
    public boolean redStarActive = false;
    public boolean greenStarActive = false;
    public boolean blueStarActive = false;
    public boolean orangeStarActive = false;
    /**
     * Hold flags keep a hold-star effect running only while its held flag stays set. While set,
     * they also make the key's draw show the hold effect instead of the hit effect.
     */
    public boolean redHoldActive = false;
    public boolean greenHoldActive = false;
    public boolean blueHoldActive = false;
    public boolean orangeHoldActive = false;
    /**
     * Stays true until the first countdown finishes. While true, act does not start the music when
     * the countdown ends.
     */
    private boolean firstCountdown = true;
    /**
     * shownOne and shownTwo make each number swap happen once per countdown, and act clears both
     * when the countdown ends.
     */
    private boolean shownOne = false;
    private boolean shownTwo = false;
    /**
     * True while star mode's timer is draining. While it is true, act drains the bar instead of
     * setting it from the star-hit count.
     */
    private boolean starTimerRunning;
    /**
     * The screen whose chartManager, menuOpen, starMode and multiCoreMode flags this stage reads
     * and writes each frame.
     */
    GameScreen game;
    public ImageGroupActor blackFade;
    private ImageGroupActor hudGroup;
    /**
     * Created only on desktop, so it stays null on other platforms.
     */
    private Label debugLabel;
    private Label scoreLabel;
    private Label progressLabel;
    public Image pausedImage;
    /**
     * Assigned in createControls. act disables its touch during the countdown and enables it again
     * at the end.
     */
    private CheckBox pauseToggle;
    /**
     * Assigned in createCountdownOverlay and used by act.
     */
    private Image countdownImage;
    //pause button
    public Label pausedLabel;
    public ImageButton resumeButton;
    public ImageButton menuButton;
    private Image healthBarBorder;
    /**
     * Scaled horizontally by act from chartManager.health.
     */
    private Image healthBar;
    private Image timerBarBackground;
    /**
     * Scaled vertically by act, either from the star-hit count or, in star mode, as a draining
     * timer.
     */
    private Image timerBar;
    /**
     * Each key is an invisible button whose draw paints its particle effects, and whose glow is
     * shown while touched.
     */
    public ImageButton redKey;
    public Image redKeyGlow;
    public ImageButton orangeKey;
    public Image orangeKeyGlow;
    public ImageButton greenKey;
    public Image greenKeyGlow;
    public ImageButton blueKey;
    public Image blueKeyGlow;
    /**
     * Only one of the two overlays is created, chosen by coverOnTop, so the other stays null.
     */
    private Image topOverlay;
    private Image bottomOverlay;

    /**
     * Lays out every HUD element except the keys, the pause toggle and the countdown image. Those
     * come from createControls and createCountdownOverlay.
     */
    public GameHud(GameScreen gameScreen) {
        super(new StretchViewport(GameSettings.DESIGN_WIDTH, GameSettings.DESIGN_HEIGHT));

        game = gameScreen;
        // Keeps key input and effect updates blocked until the first countdown ends, when act
        // clears this flag.
        game.menuOpen = true;

        /* create hit rating */
        hitRating = new HitRating();
        // Centres the rating horizontally; vertically it sits at 0.6 of the design height, lowered
        // by the shared top offset.
        hitRating.setX(GameSettings.DESIGN_WIDTH / 2
                - hitRating.getWidth() / 2);
        hitRating.setY(GameSettings.DESIGN_HEIGHT * 0.6f - GameSettings.topOffset / 1.2f);
        // Hidden until showMessage sets alpha back to 1.
        hitRating.getColor().a = 0f;

        addActor(hitRating);

        // The first act after this starts the 3-2-1 countdown.
        countdown = 3;

        /* create black fade image group */
        blackFade = new ImageGroupActor();
        blackFade.addSprite(GameAssets.blackFadeGame);

        // Make the blackFade invisible at the beginning of the game.
        blackFade.setVisible(false);

        /* add black fade to game hud */
        addActor(blackFade);

        /* create HUD bar */
        hudGroup = new ImageGroupActor();
        hudGroup.addSprite(GameAssets.gameHud);
        // The same topOffset / 1.2f offset is subtracted from every top-anchored element,
        // keeping them aligned with one another.
        hudGroup.setY(GameSettings.DESIGN_HEIGHT
                -hudGroup.getHeight()
                - GameSettings.topOffset / 1.2f);

        /* add group to stage */
        addActor(hudGroup);

        // The debug label exists only on desktop.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            debugLabel = new Label("", GameAssets.labelStyleLarge);
            debugLabel.setX(20);
            debugLabel.setY(20);

            addActor(debugLabel);
        }

        // The score label sits at 0.58 of the width and the progress label at 0.13, both in the
        // top row. act writes their text each frame.
        scoreLabel = new Label("", GameAssets.labelStyleMedium);
        scoreLabel.setColor(Color.valueOf("009EE0"));
        scoreLabel.setX(GameSettings.DESIGN_WIDTH * 0.58f);
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setY(GameSettings.DESIGN_HEIGHT * 0.96f
                - GameSettings.topOffset / 1.2f);
        scoreLabel.setFontScale(1.2f);
        addActor(scoreLabel);

        progressLabel = new Label("", GameAssets.labelStyleMedium);
        progressLabel.setColor(Color.valueOf("E000CD"));
        progressLabel.setX(GameSettings.DESIGN_WIDTH * 0.13f);
        progressLabel.setY(GameSettings.DESIGN_HEIGHT * 0.96f
                - GameSettings.topOffset / 1.2f);
        progressLabel.setAlignment(Align.center);

        addActor(progressLabel);

        // The pause popup background is centred on screen and hidden. act hides it again on every
        // countdown frame.
        pausedImage = new Image(GameAssets.popUpBack);
        pausedImage.setX(GameSettings.DESIGN_WIDTH * 0.5f
                - pausedImage.getWidth() / 2);
        pausedImage.setY(GameSettings.DESIGN_HEIGHT * 0.5f
                - pausedImage.getHeight() / 2);
        pausedImage.setVisible(false);
        addActor(pausedImage);

        // The blank placeholder gives the label its size before the real text is set. Align.center
        // then centres "Game Paused" within that width.
        pausedLabel = new Label("                                              ",
                GameAssets.labelStyleLarge);
        pausedLabel.setAlignment(Align.center);
        pausedLabel.setY(pausedImage.getY() + pausedImage.getHeight() * 0.85f);
        pausedLabel.setText("Game Paused");
        pausedLabel.setVisible(false);
        addActor(pausedLabel);

        // Both the up and down drawables use the same sprite, so the button does not change look
        // when pressed.
        resumeButton = new ImageButton(new SpriteDrawable(GameAssets.retryButton),
                new SpriteDrawable(GameAssets.retryButton));
        resumeButton.setX(GameSettings.DESIGN_WIDTH * 0.27f);
        resumeButton.setY(GameSettings.DESIGN_HEIGHT * 0.4f);
        resumeButton.setVisible(false);
        // Plays the button sound before asking the screen controller for a transition to the GAME
        // screen.
        resumeButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                GameAssets.playSound(GameAssets.button1Sound);
                game.screenController.transitionTo(GameApplication.Screen.GAME);

                super.clicked(event, x, y);
            }
        });
        addActor(resumeButton);

        menuButton = new ImageButton(new SpriteDrawable(GameAssets.menuButton),
                new SpriteDrawable(GameAssets.menuButton));
        menuButton.setX(GameSettings.DESIGN_WIDTH * 0.51f);
        menuButton.setY(GameSettings.DESIGN_HEIGHT * 0.4f);
        menuButton.setVisible(false);

        // Returns to the previous screen, with no sound played.
        menuButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.screenController.goToPreviousScreen();

                super.clicked(event, x, y);
            }
        });
        addActor(menuButton);

        healthBarBorder = new Image(GameAssets.maniaBarBorder);
        healthBarBorder.setX(GameSettings.DESIGN_WIDTH / 2
                - healthBarBorder.getWidth() / 2);
        healthBarBorder.setY(GameSettings.DESIGN_HEIGHT * 0.88f
                - GameSettings.topOffset / 1.2f);

        addActor(healthBarBorder);

        // The bar's x offset is ScreenScale.toScreenX(0), so it starts where the border does.
        healthBar = new Image(GameAssets.maniaBarRed);
        healthBar.setX(healthBarBorder.getX()
                + ScreenScale.toScreenX(0));
        healthBar.setY(healthBarBorder.getY());
        // Horizontal scaling in act is done around this origin, not the bar's left edge.
        healthBar.setOriginX(ScreenScale.toScreenX(30));
        addActor(healthBar);

        timerBarBackground = new Image(GameAssets.yellowEmptyBar);
        // Places the background half its width in from the right edge. For a width of 40 and a
        // design width of 1280, x is 1220. Vertically it sits below the health border, lowered by
        // the border's height plus its own.
        timerBarBackground.setPosition(GameSettings.DESIGN_WIDTH - timerBarBackground.getWidth() * 1.5f,
                healthBarBorder.getY() - healthBarBorder.getHeight() - timerBarBackground.getHeight());
        addActor(timerBarBackground);

        timerBar = new Image(GameAssets.yellowBar);
        timerBar.setPosition(timerBarBackground.getX(),timerBarBackground.getY());
        // With the origin at the bottom, vertical scaling in act shrinks the bar toward its base.
        timerBar.setOriginY(0);
        addActor(timerBar);

        // On EASY both timer images are hidden, but act still rescales the bar.
        if(!GameSettings.difficultyName.equals(GameSettings.Difficulty.EASY.toString())) {
            timerBar.setVisible(true);
            timerBarBackground.setVisible(true);
        } else {
            timerBar.setVisible(false);
            timerBarBackground.setVisible(false);
        }

        if(GameSettings.hdAssets) {
            // hitRadius later serves as the radius of the circle each key passes to hitTest.
            GameSettings.hitRadius = 63;
        }

        // Only the top overlay is lowered by the top offset. The bottom overlay sits at y 0.
        if(GameSettings.coverOnTop) {
            topOverlay = new Image(GameAssets.blackCover);
            topOverlay.setY(GameSettings.DESIGN_HEIGHT-GameSettings.topOffset/1.2f);

            // Touch is disabled on the overlay so it never blocks input to the actors beneath it.
            topOverlay.setTouchable(Touchable.disabled);
            addActor(topOverlay);
        } else {
            bottomOverlay = new Image(GameAssets.blackCover);
            bottomOverlay.setY(0);
            bottomOverlay.setTouchable(Touchable.disabled);
            addActor(bottomOverlay);
        }
    }

    @Override
    public void act(float delta) {
        // Runs actor actions first, including the rating fade-out added by showMessage.
        super.act(delta);

        // Reaching 20 star hits switches into star mode. The count is zeroed, and the timer bar,
        // which until now showed the count, starts draining instead. This check runs before the timer
        // update, so the switch and the first drain happen in the same frame.
        if(game.chartManager.bonusCount>=GameSettings.STAR_MODE_NOTES) {
            // This check runs even while star mode is already active. Reaching the threshold again
            // calls startStarMode again, and the bar keeps draining from its current scale instead
            // of being refilled. On entry the bar drains from the scale set on the previous frame.
            // If the count jumps from 19 to 20, that scale is 0.95, so star mode lasts 9.5
            // seconds.
            starTimerRunning = true;
            game.chartManager.bonusCount=0;

            game.startStarMode();
        }

        if(starTimerRunning) {
            // Drains 0.1 of the bar's height per second, so a full bar (scale 1) empties in 10
            // seconds. Star mode ends on the frame the scale reaches zero or below.
            timerBar.setScaleY(timerBar.getScaleY()-delta/10);

            // stopStarMode runs only once per run, since starTimerRunning is cleared first.
            if(timerBar.getScaleY()<=0) {
                starTimerRunning = false;

                game.stopStarMode();
            }
        } else {
            // Outside star mode the bar height tracks star hits toward STAR_MODE_NOTES; 5 of 20
            // gives 0.25. The cast forces floating-point division, and a STAR_MODE_NOTES of zero
            // yields an infinite or NaN scale.
            timerBar.setScaleY((float) game.chartManager.bonusCount / GameSettings.STAR_MODE_NOTES);
        }
        /*
         * Countdown shown before play starts.
         */
        if (countdown > 0) {
            // Hides the pause popup and blocks the pause toggle on every countdown frame, so the
            // countdown can't be interrupted or paused.
            pausedImage.setVisible(false);
            pausedLabel.setVisible(false);
            menuButton.setVisible(false);
            resumeButton.setVisible(false);
            pauseToggle.setTouchable(Touchable.disabled);

            // The image alpha falls by the same delta, so each number fades over about a second
            // before the next swap resets alpha to 1.
            countdown -= delta; // Decrement countdown by delta
            // Make the countdown visible.
            countdownImage.setVisible(true);

            // Fade the countdown number out.
            countdownImage.getColor().a -= delta;

            // These are else-if checks, so only one fires per frame. If a large delta takes the
            // countdown from 2.5 to 0.5 at once, "2" shows on this frame and "1" on the next.
            if (countdown < 2f && !shownTwo) {
                countdownImage.getColor().a = 1f;
                countdownImage.setDrawable(new SpriteDrawable(GameAssets.number2));
                shownTwo = true;
            } else if (countdown < 1f && !shownOne) {
                countdownImage.getColor().a = 1f;
                countdownImage.setDrawable(new SpriteDrawable(GameAssets.number1));
                shownOne = true;
            } else if (countdown < 0f) {
                // Clamped to zero so the countdown check stays false until something sets a new
                // value.
                countdown = 0f;

                // Unpause the game.
                game.menuOpen = false;

                // Reset the alpha to 1f.
                countdownImage.getColor().a = 1f;
                countdownImage.setVisible(false);
                countdownImage.setDrawable(new SpriteDrawable(GameAssets.number3));

                // Start the music.
                if(!firstCountdown==true && game.chartManager.health>0) {
                    // Music starts only after countdowns that follow the first one, and only while
                    // health is above zero.
                    game.chartManager.musicStarted = true;
                    game.screenController.music.play();
                }
                // Re-enables pausing, then clears the once-only flags so the next countdown runs
                // the same way.
                pauseToggle.setTouchable(Touchable.enabled);
                firstCountdown = false;
                shownOne = false;
                shownTwo = false;
            }
        }

        // Hit and hold effects exist only in multiCoreMode, so these blocks also test it. While
        // the key stays pressed the effect keeps updating; on release it is reset and its flag
        // cleared. While menuOpen is true nothing updates, but the flags stay set, so effects
        // carry on once the menu closes. In star mode the orange variant plays instead of the key's
        // own colour.
        if (redHitActive == true && game.menuOpen != true && game.multiCoreMode) {
            // The variant is picked on every frame, so entering or leaving star mode during a hit
            // moves updates to the other variant. The one no longer used stays where it stopped.
            if (game.starMode) {
                if (game.chartManager.blueHeld == true) {
                    redOrangeHitEffect.update(delta);
                } else {
                    redOrangeHitEffect.reset();
                    redHitActive = false;
                }
            } else {
                if (game.chartManager.blueHeld == true) {
                    redHitEffect.update(delta);
                } else {
                    redHitEffect.reset();
                    redHitActive = false;
                }
            }
        }

        // A button effect plays to completion whether or not the key is still held. It is then
        // rewound so the next press starts it from the beginning.
        if (redButtonActive == true && game.menuOpen != true) {
            if (game.starMode == true) {
                redOrangeButtonEffect.update(delta);
                if (redOrangeButtonEffect.isComplete()) {
                    redButtonActive = false;
                    redOrangeButtonEffect.reset();
                }
            } else {
                redButtonEffect.update(delta);
                if (redButtonEffect.isComplete()) {
                    redButtonActive = false;
                    redButtonEffect.reset();
                }
            }
        }

        // Star effects run once to completion, whatever the mode or the held flags.
        if (blueStarActive == true && game.menuOpen != true) {
            blueStarEffect.update(delta);
            if (blueStarEffect.isComplete()) {
                blueStarActive = false;
                blueStarEffect.reset();
            }
        }

        // The blue hold effect follows greenHeld, which only the blue key's listener sets.
        if (blueHoldActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.chartManager.greenHeld == true) {
                blueHoldStarEffect.update(delta);
            } else {
                blueHoldStarEffect.reset();
                blueHoldActive = false;
            }
        }

        if (greenHitActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.starMode == true) {
                if (game.chartManager.redHeld == true) {
                    greenOrangeHitEffect.update(delta);
                } else {
                    greenOrangeHitEffect.reset();
                    greenHitActive = false;
                }
            } else {
                if (game.chartManager.redHeld == true) {
                    greenHitEffect.update(delta);
                } else {
                    greenHitEffect.reset();
                    greenHitActive = false;
                }
            }
        }

        if (greenButtonActive == true && game.menuOpen != true) {
            if (game.starMode == true) {
                greenOrangeButtonEffect.update(delta);
                if (greenOrangeButtonEffect.isComplete()) {
                    greenOrangeButtonEffect.reset();
                    greenButtonActive = false;
                }
            } else {
                greenButtonEffect.update(delta);
                if (greenButtonEffect.isComplete()) {
                    greenButtonEffect.reset();
                    greenButtonActive = false;
                }
            }
        }

        if (greenStarActive == true && game.menuOpen != true) {
            greenStarEffect.update(delta);
            if (greenStarEffect.isComplete()) {
                greenStarActive = false;
                greenStarEffect.reset();
            }
        }

        if (greenHoldActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.chartManager.redHeld == true) {
                greenHoldStarEffect.update(delta);
            } else {
                greenHoldStarEffect.reset();
                greenHoldActive = false;
            }
        }

        if (blueHitActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.starMode) {
                if (game.chartManager.greenHeld == true) {
                    blueOrangeHitEffect.update(delta);
                } else {
                    blueOrangeHitEffect.reset();
                    blueHitActive = false;
                }
            } else {
                if (game.chartManager.greenHeld == true) {
                    blueHitEffect.update(delta);
                } else {
                    blueHitEffect.reset();
                    blueHitActive = false;
                }
            }
        }

        if (blueButtonActive == true && game.menuOpen != true) {
            if (game.starMode == true) {
                blueOrangeButtonEffect.update(delta);
                if (blueOrangeButtonEffect.isComplete()) {
                    blueOrangeButtonEffect.reset();
                    blueButtonActive = false;
                }
            } else {
                blueButtonEffect.update(delta);
                if (blueButtonEffect.isComplete()) {
                    blueButtonEffect.reset();
                    blueButtonActive = false;
                }
            }
        }

        if (redStarActive == true && game.menuOpen != true) {
            redStarEffect.update(delta);
            if (redStarEffect.isComplete()) {
                redStarActive = false;
                redStarEffect.reset();
            }
        }

        if (redHoldActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.chartManager.blueHeld == true) {
                redHoldStarEffect.update(delta);
            } else {
                redHoldStarEffect.reset();
                redHoldActive = false;
            }
        }

        // The orange button effect has no star-mode variant and always plays its own colour.
        if (orangeButtonActive == true && game.menuOpen != true) {
            orangeButtonEffect.update(delta);
            if (orangeButtonEffect.isComplete()) {
                orangeButtonEffect.reset();
                orangeButtonActive = false;
            }
        }

        if (orangeStarActive == true && game.menuOpen != true) {
            orangeStarEffect.update(delta);
            if (orangeStarEffect.isComplete()) {
                orangeStarActive = false;
                orangeStarEffect.reset();
            }
        }

        if (orangeHoldActive == true && game.menuOpen != true && game.multiCoreMode) {
            // The orange key's hold and hit effects follow orangeHeld.
            if (game.chartManager.orangeHeld == true) {
                orangeHoldStarEffect.update(delta);
            } else {
                orangeHoldStarEffect.reset();
                orangeHoldActive = false;
            }
        }

        // Unlike the other hit blocks, this one has no starMode branch.
        if (orangeHitActive == true && game.menuOpen != true && game.multiCoreMode) {
            if (game.chartManager.orangeHeld == true) {
                orangeHitEffect.update(delta);
            } else {
                orangeHitEffect.reset();
                orangeHitActive = false;
            }
        }

        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
        }

        // The score and progress text are rewritten every frame, even while the menu is open.
        scoreLabel.setText("" + game.chartManager.score);

        progressLabel.setText(game.chartManager.progress + "%");

        // health is on a 0 to 100 scale; for example, 75 gives scale 0.75.
        healthBar.setScaleX(game.chartManager.health/100f);

    }

    /**
     * Shows the hit rating to the user.
     *
     * @param message  The message of the hit rating for the user to see.
     */
    public void showMessage(String message) {
        // Sets alpha back to 1 so the rating is visible even if an earlier fade had finished.
        hitRating.getColor().a = 1f;

        // The label shows the current streak count, and the message itself goes to showRating.
        hitRating.ratingLabel.setText(game.chartManager.streak + "");

        // Clear the actions of the group
        hitRating.getActions().clear();

        // Show the rating
        hitRating.showRating(message);

        // Add a fade out action
        hitRating.addAction(Actions.fadeOut(2f));
    }

    /**
     * Builds the four keys, glows, particle effects and the pause toggle, then adds them in a
     * fixed order. Each key's draw and listener read the effect fields, so those must all exist
     * before the first frame is drawn.
     */
    public void createControls() {
        // The red key's own effects follow blueHeld, but the hit and hold effects this draw paints
        // belong to the blue key and follow greenHeld.
        redKey = new ImageButton(new SpriteDrawable(GameAssets.redPressdown)) {
            @Override
            public void draw(Batch batch, float parentAlpha) {

                // Effects are drawn before super.draw, so they appear beneath the key image. In
                // star mode, the orange variants replace the key's own colour.
                if (game.starMode) {
                    if (game.multiCoreMode && game.chartManager.greenHeld) {
                        blueOrangeHitEffect.draw(batch);
                    }
                    redOrangeButtonEffect.draw(batch);
                } else {
                    // Draws the hold effect instead of the hit effect while the blue hold flag is
                    // set. In star mode the hold effect and the star effect are not drawn at all.
                    if ((game.multiCoreMode && game.chartManager.greenHeld)) {
                        if (!blueHoldActive) {
                            blueHitEffect.draw(batch);
                        } else {
                            blueHoldStarEffect.draw(batch);
                        }
                    }
                    redStarEffect.draw(batch);
                    redButtonEffect.draw(batch);
                }
                super.draw(batch, parentAlpha);
            }
        };

        // All four keys share one y, and their x is a quarter of the width apart: 0.001, 0.25, 0.5
        // and 0.75.
        redKey.setX(GameSettings.DESIGN_WIDTH * 0.001f);
        redKey.setY(ScreenScale.toScreenY(-35) + GameSettings.bottomOffset);
        // The key image is fully transparent but still touchable. The particle effects are drawn
        // straight to the batch, so the actor's alpha does not affect them.
        redKey.getColor().a = 0f;

        // The red key's accepted press sets chartManager.blueHeld.
        redKey.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.menuOpen != true) {
                    // A press counts only when hitTest accepts a circle of radius hitRadius. The
                    // circle is centred on the key's horizontal midpoint, 43 above five-sixths of
                    // its height; for a key 120 high at y 0, that centre is at y 143. The glow
                    // shows on any touch while the menu is closed, accepted or not.
                    if (game.chartManager.hitTest(new Circle(redKey.getX()
                            + redKey.getWidth() / 2, redKey.getY() + redKey.getHeight()
                            / 1.2f + 43, GameSettings.hitRadius)) == true) {
                        game.chartManager.blueHeld = true;
                    }
                    redKeyGlow.setVisible(true);
                }

                // Passing the result of super.touchDown keeps this listener tracking the pointer,
                // so touchUp still arrives when the finger lifts.
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clears the held flag on every release, even if the press was not accepted or
                // happened while the menu was open.
                game.chartManager.blueHeld = false;
                redKeyGlow.setVisible(false);

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // The glow is centred horizontally on the key and vertically on the key's centre raised by
        // ScreenScale.toScreenY(93).
        redKeyGlow = new Image(GameAssets.redPressdownOn);
        redKeyGlow.setX(redKey.getX() + redKey.getWidth() / 2 - redKeyGlow.getWidth() / 2);
        // Every effect below is positioned from the glow, so the glow must be placed first.
        redKeyGlow.setY(redKey.getY() + redKey.getHeight() / 2 - redKeyGlow.getHeight() / 2 + ScreenScale.toScreenY(93));
        redKeyGlow.setVisible(false);

        // Only multiCoreMode loads the hit and hold effects, which is why act and draw test it
        // before touching them.
        if (game.multiCoreMode) {
            redHitEffect = new ParticleEffect();
            redHitEffect.load(Gdx.files.internal("data/effects/hitingRed"),
                    GameAssets.atlas);
            // Hit, hold and star effects sit 15 units above the glow centre, while button effects
            // sit exactly on it.
            redHitEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY()
                    + redKeyGlow.getHeight() / 2 + 15);
            redHitEffect.start();

            redHoldStarEffect = new ParticleEffect();
            redHoldStarEffect.load(Gdx.files.internal("data/effects/starEffectContinuos"),
                    GameAssets.atlas);
            redHoldStarEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY()
                    + redKeyGlow.getHeight() / 2 + 15);
            redHoldStarEffect.start();

            redOrangeHitEffect = new ParticleEffect();
            redOrangeHitEffect.load(Gdx.files.internal("data/effects/hitingOrange"),
                    GameAssets.atlas);
            redOrangeHitEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY()
                    + redKeyGlow.getHeight() / 2 + 15);
            redOrangeHitEffect.start();
        }

        redStarEffect = new ParticleEffect();
        redStarEffect.load(Gdx.files.internal("data/effects/starEffect"),GameAssets.atlas);
        redStarEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY()
                + redKeyGlow.getHeight() / 2 + 15);
        redStarEffect.start();

        redButtonEffect = new ParticleEffect();
        redButtonEffect.load(Gdx.files.internal("data/effects/btnRed"),GameAssets.atlas);
        redButtonEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY() + redKeyGlow.getHeight()
                / 2);
        // start here makes the effect ready to be advanced. Until act sees its flag set, it is
        // neither updated nor shown as playing.
        redButtonEffect.start();

        redOrangeButtonEffect = new ParticleEffect();
        redOrangeButtonEffect.load(Gdx.files.internal("data/effects/btnOrange"),
                GameAssets.atlas);
        redOrangeButtonEffect.setPosition(redKeyGlow.getX() + redKeyGlow.getWidth() / 2, redKeyGlow.getY() + redKeyGlow.getHeight()
                / 2);
        redOrangeButtonEffect.start();

        // The orange key draws only its own effects, choosing hit or hold from orangeHeld and
        // orangeHoldActive.
        orangeKey = new ImageButton(new SpriteDrawable(GameAssets.orangePressdown)) {
            @Override
            public void draw(Batch batch, float parentAlpha) {

                // The orange key has no star mode variant; its hit or hold effect follows
                // orangeHeld.
                if(game.multiCoreMode && game.chartManager.orangeHeld ) {
                    if (!orangeHoldActive) {
                        orangeHitEffect.draw(batch);
                    } else {
                        orangeHoldStarEffect.draw(batch);
                    }
                }
                orangeStarEffect.draw(batch);
                orangeButtonEffect.draw(batch);
                super.draw(batch, parentAlpha);
            }
        };

        orangeKey.setX(GameSettings.DESIGN_WIDTH * 0.25f);
        orangeKey.setY(ScreenScale.toScreenY(-35) + GameSettings.bottomOffset);
        orangeKey.getColor().a = 0f;

        orangeKey.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // An accepted press sets orangeHeld. The glow shows on any press while the menu is
                // closed.
                if (game.menuOpen != true) {
                    if (game.chartManager.hitTest(new Circle(orangeKey.getX()
                            + orangeKey.getWidth() / 2, orangeKey.getY() + orangeKey.getHeight()
                            / 1.2f + 43, GameSettings.hitRadius)) == true) {
                        game.chartManager.orangeHeld = true;
                    }
                    orangeKeyGlow.setVisible(true);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.chartManager.orangeHeld = false;
                orangeKeyGlow.setVisible(false);

                super.touchUp(event, x, y, pointer, button);
            }

        });

        // The glow is positioned the same way as the red glow, relative to the orange key.
        orangeKeyGlow = new Image(GameAssets.orangePressdownOn);
        orangeKeyGlow.setX(orangeKey.getX() + orangeKey.getWidth() / 2 - orangeKeyGlow.getWidth() / 2);
        orangeKeyGlow.setY(orangeKey.getY() + orangeKey.getHeight() / 2 - orangeKeyGlow.getHeight() / 2
                + ScreenScale.toScreenY(93));
        orangeKeyGlow.setVisible(false);

        // The orange key's button and star effects are always created, and only its hit and hold
        // effects depend on multiCoreMode.
        orangeButtonEffect = new ParticleEffect();
        orangeButtonEffect.load(Gdx.files.internal("data/effects/btnOrange"),
                GameAssets.atlas);
        orangeButtonEffect.setPosition(orangeKeyGlow.getX() + orangeKeyGlow.getWidth() / 2, orangeKeyGlow.getY()
                + orangeKeyGlow.getHeight() / 2);
        orangeButtonEffect.start();

        orangeStarEffect = new ParticleEffect();
        orangeStarEffect.load(Gdx.files.internal("data/effects/starEffect"),
                GameAssets.atlas);
        orangeStarEffect.setPosition(orangeKeyGlow.getX() + orangeKeyGlow.getWidth() / 2, orangeKeyGlow.getY()
                + orangeKeyGlow.getHeight() / 2 + 15);
        orangeStarEffect.start();

        // Unlike the other keys, orange has no orange-variant hit or button effects.
        if (game.multiCoreMode) {
            orangeHitEffect = new ParticleEffect();
            orangeHitEffect.load(Gdx.files.internal("data/effects/hitingOrange"),
                    GameAssets.atlas);
            orangeHitEffect.setPosition(orangeKeyGlow.getX() + orangeKeyGlow.getWidth() / 2, orangeKeyGlow.getY()
                    + orangeKeyGlow.getHeight() / 2 + 15);
            orangeHitEffect.start();

            orangeHoldStarEffect = new ParticleEffect();
            orangeHoldStarEffect.load(Gdx.files.internal("data/effects/starEffectContinuos"),
                    GameAssets.atlas);
            orangeHoldStarEffect.setPosition(orangeKeyGlow.getX() + orangeKeyGlow.getWidth() / 2, orangeKeyGlow.getY()
                    + orangeKeyGlow.getHeight() / 2 + 15);
            orangeHoldStarEffect.start();
        }

        // The green key draws its own green effects, which follow redHeld.
        greenKey = new ImageButton(new SpriteDrawable(GameAssets.greenPressdown)) {
            @Override
            public void draw(Batch batch, float parentAlpha) {

                if (game.starMode) {
                    if (game.multiCoreMode && game.chartManager.redHeld) {
                        greenOrangeHitEffect.draw(batch);
                    }
                    greenOrangeButtonEffect.draw(batch);
                } else {
                    if ((game.multiCoreMode && game.chartManager.redHeld)) {
                        if (!greenHoldActive) {
                            greenHitEffect.draw(batch);
                        } else {
                            greenHoldStarEffect.draw(batch);
                        }
                    }
                    greenStarEffect.draw(batch);
                    greenButtonEffect.draw(batch);
                }
                super.draw(batch, parentAlpha);
            }
        };

        greenKey.setX(GameSettings.DESIGN_WIDTH * 0.5f);
        greenKey.setY(ScreenScale.toScreenY(-35) + GameSettings.bottomOffset);
        greenKey.getColor().a = 0f;

        // An accepted press on the green key sets chartManager.redHeld, and release clears it.
        greenKey.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.menuOpen != true) {
                    if (game.chartManager.hitTest(new Circle(greenKey.getX()
                            + greenKey.getWidth() / 2, greenKey.getY() + greenKey.getHeight()
                            / 1.2f + 43, GameSettings.hitRadius)) == true) {
                        game.chartManager.redHeld = true;
                    }
                    greenKeyGlow.setVisible(true);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.chartManager.redHeld = false;
                greenKeyGlow.setVisible(false);

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // The green glow is placed like the red one, from the green key's position.
        greenKeyGlow = new Image(GameAssets.greenPressdownOn);
        greenKeyGlow.setX(greenKey.getX() + greenKey.getWidth() / 2 - greenKeyGlow.getWidth() / 2);
        greenKeyGlow.setY(greenKey.getY() + greenKey.getHeight() / 2 - greenKeyGlow.getHeight() / 2
                + ScreenScale.toScreenY(93));
        greenKeyGlow.setVisible(false);

        // The green hit, hold and orange-hit effects exist only in multiCoreMode.
        if (game.multiCoreMode) {
            greenHitEffect = new ParticleEffect();
            greenHitEffect.load(Gdx.files.internal("data/effects/hitingGreen"),
                    GameAssets.atlas);
            greenHitEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                    + greenKeyGlow.getHeight() / 2 + 15);
            greenHitEffect.start();

            greenHoldStarEffect = new ParticleEffect();
            greenHoldStarEffect.load(Gdx.files.internal("data/effects/starEffectContinuos"),
                    GameAssets.atlas);
            greenHoldStarEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                    + greenKeyGlow.getHeight() / 2 + 15);
            greenHoldStarEffect.start();

            greenOrangeHitEffect = new ParticleEffect();
            greenOrangeHitEffect.load(Gdx.files.internal("data/effects/hitingOrange"),
                    GameAssets.atlas);
            greenOrangeHitEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                    + greenKeyGlow.getHeight() / 2 + 15);
            greenOrangeHitEffect.start();
        }

        // Star and button effects are created in every mode.
        greenStarEffect = new ParticleEffect();
        greenStarEffect.load(Gdx.files.internal("data/effects/starEffect"),
                GameAssets.atlas);
        greenStarEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                + greenKeyGlow.getHeight() / 2 + 15);
        greenStarEffect.start();

        greenButtonEffect = new ParticleEffect();
        greenButtonEffect.load(Gdx.files.internal("data/effects/btnGreen"),
                GameAssets.atlas);
        greenButtonEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                + greenKeyGlow.getHeight() / 2);
        greenButtonEffect.start();

        greenOrangeButtonEffect = new ParticleEffect();
        greenOrangeButtonEffect.load(Gdx.files.internal("data/effects/btnOrange"),
                GameAssets.atlas);
        greenOrangeButtonEffect.setPosition(greenKeyGlow.getX() + greenKeyGlow.getWidth() / 2, greenKeyGlow.getY()
                + greenKeyGlow.getHeight() / 2);
        greenOrangeButtonEffect.start();

        // The blue key draws the red key's hit and hold effects, which follow blueHeld, next to
        // its own blue star and button effects.
        blueKey = new ImageButton(new SpriteDrawable(GameAssets.bluePressdown)) {
            @Override
            public void draw(Batch batch, float parentAlpha) {

                if (game.starMode) {
                    if (game.multiCoreMode && game.chartManager.blueHeld) {
                        redOrangeHitEffect.draw(batch);
                    }
                    blueOrangeButtonEffect.draw(batch);
                } else {
                    if ((game.multiCoreMode && game.chartManager.blueHeld)) {
                        if (!redHoldActive) {
                            redHitEffect.draw(batch);
                        } else {
                            redHoldStarEffect.draw(batch);
                        }
                    }
                    blueStarEffect.draw(batch);
                    blueButtonEffect.draw(batch);
                }
                super.draw(batch, parentAlpha);
            }
        };

        blueKey.setX(GameSettings.DESIGN_WIDTH * 0.75f);
        blueKey.setY(ScreenScale.toScreenY(-35) + GameSettings.bottomOffset);
        blueKey.getColor().a = 0f;

        // An accepted press on the blue key sets chartManager.greenHeld, and release clears it.
        blueKey.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.menuOpen != true) {
                    if (game.chartManager.hitTest(new Circle(blueKey.getX()
                            + blueKey.getWidth() / 2, blueKey.getY() + blueKey.getHeight()
                            / 1.2f + 43, GameSettings.hitRadius)) == true) {
                        game.chartManager.greenHeld = true;
                    }
                    blueKeyGlow.setVisible(true);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.chartManager.greenHeld = false;
                blueKeyGlow.setVisible(false);

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // The blue glow uses the red glow sprite, placed relative to the blue key.
        blueKeyGlow = new Image(GameAssets.redPressdownOn);
        blueKeyGlow.setX(blueKey.getX() + blueKey.getWidth() / 2 - blueKeyGlow.getWidth() / 2);
        blueKeyGlow.setY(blueKey.getY() + blueKey.getHeight() / 2 - blueKeyGlow.getHeight() / 2
                + ScreenScale.toScreenY(93));
        blueKeyGlow.setVisible(false);

        // The blue hit, hold and orange-hit effects exist only in multiCoreMode.
        if (game.multiCoreMode) {
            blueHitEffect = new ParticleEffect();
            blueHitEffect.load(Gdx.files.internal("data/effects/hitingBlue"),
                    GameAssets.atlas);
            blueHitEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                    + blueKeyGlow.getHeight() / 2 + 15);
            blueHitEffect.start();

            blueHoldStarEffect = new ParticleEffect();
            blueHoldStarEffect.load(Gdx.files.internal("data/effects/starEffectContinuos"),
                    GameAssets.atlas);
            blueHoldStarEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                    + blueKeyGlow.getHeight() / 2 + 15);
            blueHoldStarEffect.start();

            blueOrangeHitEffect = new ParticleEffect();
            blueOrangeHitEffect.load(Gdx.files.internal("data/effects/hitingOrange"),
                    GameAssets.atlas);
            blueOrangeHitEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                    + blueKeyGlow.getHeight() / 2 + 15);
            blueOrangeHitEffect.start();
        }

        blueStarEffect = new ParticleEffect();
        blueStarEffect.load(Gdx.files.internal("data/effects/starEffect"),
                GameAssets.atlas);
        blueStarEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                + blueKeyGlow.getHeight() / 2 + 15);
        blueStarEffect.start();

        blueButtonEffect = new ParticleEffect();
        blueButtonEffect.load(Gdx.files.internal("data/effects/btnBlue"),
                GameAssets.atlas);
        blueButtonEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                + blueKeyGlow.getHeight() / 2);
        blueButtonEffect.start();

        blueOrangeButtonEffect = new ParticleEffect();
        blueOrangeButtonEffect.load(Gdx.files.internal("data/effects/btnOrange"),
                GameAssets.atlas);
        blueOrangeButtonEffect.setPosition(blueKeyGlow.getX() + blueKeyGlow.getWidth() / 2, blueKeyGlow.getY()
                + blueKeyGlow.getHeight() / 2);
        blueOrangeButtonEffect.start();

        /*
         * Pause button
         */
        pauseToggle = new CheckBox("", new CheckBox.CheckBoxStyle(
                new SpriteDrawable(GameAssets.pauseButton), new SpriteDrawable(
                GameAssets.pauseButton), GameAssets.font25, Color.BLACK));
        // Sits near the top-right corner, lowered by the same top offset as the other top-row
        // elements.
        pauseToggle.setX(GameSettings.DESIGN_WIDTH * 0.85f);
        pauseToggle.setY(GameSettings.DESIGN_HEIGHT * 0.925f
                - GameSettings.topOffset / 1.2f);
        // Starts unchecked, and each click calls game.toggleMenu.
        pauseToggle.setChecked(false);
        pauseToggle.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.toggleMenu();
                super.clicked(event, x, y);
            }
        });
        // Actors added later are drawn on top, so the glows added after the keys appear above the
        // key images.
        addActor(pauseToggle);
        addActor(blueKey);
        addActor(redKey);
        addActor(greenKey);
        addActor(orangeKey);
        addActor(blueKeyGlow);
        addActor(greenKeyGlow);
        addActor(redKeyGlow);
        addActor(orangeKeyGlow);
    }

    /**
     * Must run before the first act, which shows and animates this image during the countdown.
     */
    public void createCountdownOverlay() {
        // Starts on "3", and act restores this drawable when each countdown ends, ready for the
        // next one.
        countdownImage = new Image(GameAssets.number3);
        countdownImage.setX(GameSettings.DESIGN_WIDTH * 0.39f);
        countdownImage.setY(GameSettings.DESIGN_HEIGHT * 0.5f);
        countdownImage.setVisible(false);
        addActor(countdownImage);
    }

    /**
     * Rewinds the red, green and blue button effects in both colour variants. The active flags are
     * not changed, so an effect whose flag is still set plays from the start on the next act while
     * the menu is closed.
     */
    public void resetButtonEffects() {
        redButtonEffect.reset();
        greenButtonEffect.reset();
        blueButtonEffect.reset();
        redOrangeButtonEffect.reset();
        greenOrangeButtonEffect.reset();
        blueOrangeButtonEffect.reset();
    }
}
