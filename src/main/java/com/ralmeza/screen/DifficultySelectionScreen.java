/*
 * Lets the player pick easy, medium or hard for the song named in GameSettings.lastSongName. It
 * builds the shared menu layout, loads that song's saved record through SongInfo, and shows each
 * difficulty's score, hit rate and star rating on a DifficultyButton. A tap on a difficulty saves
 * and applies its settings. It then transitions to the song-loading screen when the song is a
 * device file (SongId.SELECTEDSONG), and to the next screen otherwise.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.util.ShadowLabel;

public final class DifficultySelectionScreen extends BaseScreen {
	private ImageGroupActor background;
	private Image decor;
	private Image scoreBox;
	private Label scoreLabel;
	private Image panel;
	private ShadowLabel trackTitle;
	private ImageButton backButton;
	private DifficultyButton easyButton;
	private DifficultyButton mediumButton;
	private DifficultyButton hardButton;

	public DifficultySelectionScreen(GameApplication controller, boolean stage) {
		super(controller, true);
		screenController.platform.trackScreen("DifficultySelection", false);	
		
		// Menu music is started only when it is enabled and silent, so moving between menus does
		// not restart it.
		if(GameAssets.menuMusic.isPlaying() == false && GameSettings.musicEnabled == true) {
			GameAssets.menuMusic.play();
		}
		
		background = new ImageGroupActor();
		background.addSprite(GameAssets.mainMenuBackground);
		this.stage.addActor(background);
		
		decor = new Image(GameAssets.blackFadeMenu);
		this.stage.addActor(decor);
        
		scoreBox = new Image(GameAssets.scoreBox);
		// Uses the same top-right anchor as the track screen: margins of 5% of the box's width and
		// 10% of its height.
		scoreBox.setPosition(GameSettings.DESIGN_WIDTH - scoreBox.getWidth() * 1.05f, GameSettings.DESIGN_HEIGHT - scoreBox.getHeight() * 1.1f);
		// The spaces give the label its width, and the total score is then centred in it.
		scoreLabel = new Label("                ", GameAssets.labelStyleSmall);
		scoreLabel.setAlignment(Align.center);
		scoreLabel.setText(String.valueOf(GameSettings.getTotalScore()));
		scoreLabel.setPosition(scoreBox.getX() + scoreBox.getWidth() * 0.25f, scoreBox.getY() + scoreBox.getHeight() / 2.0f - scoreLabel.getHeight() / 2.0f);

		// The box and the label on top of it both open the score popup.
		scoreBox.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);
				showSubmitScorePopup();
				super.clicked(e, x, y);
			}
		});

		scoreLabel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);
				showSubmitScorePopup();
				super.clicked(e, x, y);
			}
		});
		
		this.stage.addActor(scoreBox);
		this.stage.addActor(scoreLabel);
		
		panel = new Image(GameAssets.difficultyPanel);
		// Centred, then raised by menuOffset divided by 1.5.
		panel.setPosition(GameSettings.DESIGN_WIDTH / 2 - panel.getWidth() / 2.0f, GameSettings.DESIGN_HEIGHT / 2 - panel.getHeight() / 2.0f + GameSettings.menuOffset / 1.5f);
		this.stage.addActor(panel);
		
		trackTitle = new ShadowLabel("                                                           ", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetY);
		trackTitle.setAlignment(Align.center);
		trackTitle.setText(GameSettings.lastSongName);
		trackTitle.setFontScale(1.1f);
		// Centred using the width the placeholder text gave it, and placed at 88% of the panel's
		// height above the panel's bottom.
		trackTitle.setX(GameSettings.DESIGN_WIDTH / 2 - trackTitle.getWidth() / 2.0f);
		trackTitle.setY(panel.getHeight() * 0.88f + panel.getY());
		// The shadow is added first, so it draws under the title.
		trackTitle.addShadowToStage(this.stage, ShadowLabel.shadowAlpha);
		this.stage.addActor(trackTitle);
		
		backButton = new ImageButton(new SpriteDrawable(GameAssets.backButton), new SpriteDrawable(GameAssets.backButtonPressed));
		backButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - backButton.getWidth() / 2.0f, panel.getY() - backButton.getHeight() / 2.0f);
		backButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);
				// For a device song (SELECTEDSONG), Back jumps straight to the STYLE screen; for
				// any other song it goes to the previous screen.
				if(GameSettings.selectedSong == GameSettings.SongId.SELECTEDSONG) {
					screenController.transitionTo(GameApplication.Screen.STYLE);
				}else{
					screenController.goToPreviousScreen();
				}
				super.clicked(e, x, y);
			}
        });
		this.stage.addActor(backButton);

		// The song is loaded first, so the six getters below read this song's record from
		// SongInfo.instance.
		SongInfo.load(GameSettings.lastSongName);
		int rateEasy = SongInfo.instance.getHitRateEasy();
		int rateMedium = SongInfo.instance.getHitRateMedium();
		int rateHard = SongInfo.instance.getHitRateHard();
		int scoreEasy = SongInfo.instance.getScoreEasy();
		int scoreMedium = SongInfo.instance.getScoreMedium();
		int scoreHard = SongInfo.instance.getScoreHard();

		// The hit rate is used twice: toStarRating turns it into the star count, and it is shown
		// as the accuracy. For example, a rate of 87 shows as 87.0%.
		easyButton = new DifficultyButton(new SpriteDrawable(GameAssets.easyButton), GameSettings.toStarRating(rateEasy), scoreEasy, rateEasy);
		// The buttons are stacked down the panel at 65%, 42% and 19% of its height, with easy on
		// top and hard at the bottom.
		easyButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - easyButton.getWidth() / 2.0f, panel.getY() + panel.getHeight() * 0.65f);
		easyButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button1Sound);
				// The difficulty is saved as a setting and also kept in memory. Each difficulty
				// sets its own travel time and track volume: easy 2.5 and 0.8, medium 1.2 and 0.8,
				// hard 1.1 and 1.0.
				GameSettings.putString("Difficulty", GameSettings.Difficulty.EASY.toString());
				GameSettings.difficultyName = GameSettings.Difficulty.EASY.toString();
				GameSettings.NOTE_TRAVEL_TIME = 2.5f;
				GameSettings.trackVolume = 0.8f;
				// The settings are written before the screen change is requested. A device song
				// goes to the LOADINGSONG screen; any other song goes to the controller's next
				// screen.
				if(GameSettings.selectedSong == GameSettings.SongId.SELECTEDSONG) {
					screenController.transitionTo(GameApplication.Screen.LOADINGSONG);
				}else{
					screenController.goToNextScreen();
				}
				super.clicked(e, x, y);
			}
		});
		this.stage.addActor(easyButton);

		mediumButton = new DifficultyButton(new SpriteDrawable(GameAssets.normalButton), GameSettings.toStarRating(rateMedium), scoreMedium, rateMedium);
		mediumButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - mediumButton.getWidth() / 2.0f, panel.getY() + panel.getHeight() * 0.42f);
		mediumButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button1Sound);
				// Same steps as easy, with medium's travel time and volume.
				GameSettings.putString("Difficulty", GameSettings.Difficulty.MEDIUM.toString());
				GameSettings.difficultyName = GameSettings.Difficulty.MEDIUM.toString();
				GameSettings.NOTE_TRAVEL_TIME = 1.2f;
				GameSettings.trackVolume = 0.8f;
				if(GameSettings.selectedSong == GameSettings.SongId.SELECTEDSONG) {
					screenController.transitionTo(GameApplication.Screen.LOADINGSONG);
				}else{
					screenController.goToNextScreen();
				}
				super.clicked(e, x, y);
			}
		});
		this.stage.addActor(mediumButton);
		
		hardButton = new DifficultyButton(new SpriteDrawable(GameAssets.hardButton), GameSettings.toStarRating(rateHard), scoreHard, rateHard);
		hardButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - hardButton.getWidth() / 2.0f, panel.getY() + panel.getHeight() * 0.19f);
		hardButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button1Sound);
				// Same steps as easy; hard is the only difficulty that sets the track volume to
				// 1.0.
				GameSettings.putString("Difficulty", GameSettings.Difficulty.HARD.toString());
				GameSettings.difficultyName = GameSettings.Difficulty.HARD.toString();
				GameSettings.NOTE_TRAVEL_TIME = 1.1f;
				GameSettings.trackVolume = 1.0f;
				if(GameSettings.selectedSong == GameSettings.SongId.SELECTEDSONG) {
					screenController.transitionTo(GameApplication.Screen.LOADINGSONG);
				}else{
					screenController.goToNextScreen();
				}
				super.clicked(e, x, y);
			}
		});
		this.stage.addActor(hardButton);
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Touches go to the stage for the buttons; mouse-move, scroll and key events are left
		// unhandled.
		return(this.stage.touchDown(x, y, pointer, button));
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return(this.stage.touchUp(x, y, pointer, button));
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return(this.stage.touchDragged(x, y, pointer));
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public void render() {
		// Clears the colour buffer, then advances and draws the stage by the frame's delta.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		float delta = Gdx.graphics.getDeltaTime();

		this.stage.act(delta);
		this.stage.draw();
	}
}
