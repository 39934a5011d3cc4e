/*
 * Builds the main menu and reports it to the platform. It starts the menu music if it isn't
 * playing and music is enabled. It layers a background, a score badge showing the total score, a
 * centred play button and a bottom row of buttons on the stage. Each button handler plays a click
 * sound and then either moves on through the screen controller, opens settings or help through
 * transitionTo, asks the platform to rate the app or show more games, or shows the score popup.
 * The layout reads the shared menuOffset, which the constructor sets before placing the play
 * button and the bottom row.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameApplication;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.util.ScreenScale;

public final class MainMenuScreen extends BaseScreen {

	private ImageButton playButton;
	private ImageButton settingsButton;
	private ImageButton helpButton;
	private ImageButton rateButton;
	private ImageButton scoresButton;
	private ImageButton moreGamesButton;
	/**
	 * The score badge and its label both open the submit score popup, so a tap anywhere on the
	 * badge works.
	 */
	private Image scoreBadge;
	private Label scoreLabel;
	private ImageGroupActor backdrop;

	@Override
	public final boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY) {
		return false;
	}

	/**
	 * Key, mouse-move and scroll input is ignored; touches go to the stage, which routes them to
	 * the button listeners.
	 */
	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		return stage.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		return stage.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer,
			int button) {
		return stage.touchUp(screenX, screenY, pointer, button);
	}

	public MainMenuScreen(final GameApplication screenController,
			final boolean isGameSession) {
		super(screenController, true);

		screenController.platform.onMainMenuShown();
		screenController.platform.onScreenShown("MainMenu", false);

		// menuOffset is shared settings state. Below it sets the height of the play button and the
		// bottom button row.
		GameSettings.menuOffset = ScreenScale.toScreenY(92);

		if (!GameAssets.menuMusic.isPlaying() && GameSettings.musicEnabled) {
			GameAssets.playMusic(GameAssets.menuMusic, true);
		}

		backdrop = new ImageGroupActor();
		backdrop.addSprite(GameAssets.menuScreenBackground);
		stage.addActor(backdrop);

		this.scoreBadge = new Image(GameAssets.scoreBox);
		// Places the badge in the top-right corner with a margin of 5% of its width and 10% of its
		// height. For example, a badge 100 by 40 sits 5 in from the right edge and 4 down from the
		// top.
		this.scoreBadge.setPosition(GameSettings.DESIGN_WIDTH - (this.scoreBadge.getWidth() * 1.05f),
                GameSettings.DESIGN_HEIGHT - (this.scoreBadge.getHeight() * 1.1f));

		// The run of spaces gives the label its starting size. Centre alignment then places the
		// score text within that width.
		this.scoreLabel = new Label("                ", GameAssets.labelStyleSmall);
		scoreLabel.setAlignment(Align.center);
		this.scoreLabel.setText(String.valueOf(GameSettings.getTotalScore()));
		// Starts the label a quarter of the way into the badge and centres it vertically on the
		// badge.
		this.scoreLabel.setPosition(scoreBadge.getX() + (scoreBadge.getWidth() * 0.25f), scoreBadge.getY() + (this.scoreBadge.getHeight() / 2f) - (this.scoreLabel.getHeight() / 2f));

		this.scoreBadge.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);

				showSubmitScorePopup();

				super.clicked(event, x, y);
			}
		});

		this.scoreLabel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);
				
				showSubmitScorePopup();

				super.clicked(event, x, y);
			}
		});

		stage.addActor(this.scoreBadge);
		stage.addActor(this.scoreLabel);

		this.playButton = new ImageButton(new SpriteDrawable(
				GameAssets.playButton));
		// Centres the button horizontally. Vertically it sits 0.85 of its height below the middle
		// of the screen, raised by menuOffset divided by 3.5.
		this.playButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - this.playButton.getWidth() / 2f,
                GameSettings.DESIGN_HEIGHT / 2 - this.playButton.getHeight() * 0.85f + (GameSettings.menuOffset / 3.5f));
		this.playButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);

				// Play moves through the controller's normal screen order instead of naming a
				// target screen.
				screenController.goToNextScreen();

				super.clicked(event, x, y);
			}
		});
		stage.addActor(this.playButton);

		this.rateButton = new ImageButton(new SpriteDrawable(
				GameAssets.rateButton), new SpriteDrawable(GameAssets.rateButtonPressed));
		// The bottom row is laid out from this button. Settings sits 1.1 of its own width to the
		// left, and scores and help share its y.
		this.rateButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - this.rateButton.getWidth() * 0.5f, this.rateButton.getHeight() / 3f + GameSettings.menuOffset);
		this.rateButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);

				screenController.platform.rateApp();

				super.clicked(event, x, y);
			}
		});
		stage.addActor(this.rateButton);

		// created and positioned, but not added to the stage
		this.scoresButton = new ImageButton(new SpriteDrawable(
				GameAssets.scoresButton), new SpriteDrawable(
				GameAssets.scoresButtonPressed));
		// Starts 5% of its own width right of the centre line, on the same row as the rate button.
		this.scoresButton.setPosition(GameSettings.DESIGN_WIDTH / 2 + this.scoresButton.getWidth() * 0.05f, rateButton.getY());
		this.scoresButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);

				showSubmitScorePopup();

				super.clicked(event, x, y);
			}
		});

		settingsButton = new ImageButton(new SpriteDrawable(
				GameAssets.settingsButton), new SpriteDrawable(
				GameAssets.settingsButtonPressed));
		// Settings sits to the left of the rate button with a gap of 10% of its own width.
		this.settingsButton.setPosition(rateButton.getX()
				- (settingsButton.getWidth() * 1.1f), rateButton.getY());
		this.settingsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screenController.transitionTo(Screen.SETTINGS);

				GameAssets.playSound(GameAssets.button2Sound);

				super.clicked(event, x, y);
			}
		});
		stage.addActor(this.settingsButton);

		this.helpButton = new ImageButton(new SpriteDrawable(
				GameAssets.helpButton), new SpriteDrawable(
				GameAssets.helpButtonPressed));
		// Help is placed from the scores button's position and width. Moving or resizing scores
		// also moves help, whether or not scores is on the stage.
		this.helpButton.setPosition(scoresButton.getX()
				+ (scoresButton.getWidth() * 0.55f), scoresButton.getY());
		this.helpButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screenController.transitionTo(Screen.HELP);

				GameAssets.playSound(GameAssets.button2Sound);

				super.clicked(event, x, y);
			}
		});
		stage.addActor(this.helpButton);

		// created and positioned, but not added to the stage
		this.moreGamesButton = new ImageButton(new SpriteDrawable(
				GameAssets.moreGamesButton));
		// Centred horizontally and placed 0.9 of its own height below the play button.
		this.moreGamesButton.setPosition(GameSettings.DESIGN_WIDTH / 2
				- this.moreGamesButton.getWidth() / 2f, this.playButton.getY()
				- (this.moreGamesButton.getHeight() * 0.9f));
		this.moreGamesButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);

				screenController.platform.showMoreGames();

				super.clicked(event, x, y);
			}
		});
	}

	@Override
	public final void render() {
		// Clears only the colour buffer, with whatever clear colour is current, then updates and
		// draws the stage.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float delta = Gdx.graphics.getDeltaTime();

		stage.act(delta);
		stage.draw();
	}
}
