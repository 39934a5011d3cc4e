/*
 * Shows the songs that loadDeviceSongs collects as a scrollable list and starts the one tapped.
 * The constructor builds the static menu at once. A background thread then fills
 * GameSettings.deviceSongs and posts a task to the render thread, which turns each entry into a
 * SongButton, places the buttons in a ScrollPane and hides the status label. Until that task runs,
 * render types the searching message one character at a time. A tap on a song writes its path and
 * name into GameSettings, opens it as Music and moves to the next screen.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.game.info.DeviceSongInfo;
import com.ralmeza.util.ScreenScale;
import com.ralmeza.util.ShadowLabel;

import java.util.ArrayList;

public final class DeviceSongSelectionScreen extends BaseScreen {
	/**
	 * Set by the posted task after the search, and left null when no song was found.
	 */
	private ScrollPane songPane;
	private ImageGroupActor background;
	private Image decor;
	private Image scoreBox;
	private Label scoreLabel;
	private Image panel;
	private ShadowLabel trackTitle;
	private ImageButton backButton;
	private Label statusLabel;
	/**
	 * Built once from GameSettings.deviceSongs by the posted task; empty when the search found
	 * nothing.
	 */
	private ArrayList<SongButton> songButtons;
	/**
	 * State of the typing effect. searchingText is revealed one character per tick, displayText
	 * holds what is shown, typeTimer counts seconds since the last character and typeIndex is the
	 * next character to add.
	 */
	private String searchingText = "Searching mp3 Files ...";
	private String displayText = "";
	private float typeTimer = 0.0f;
	private int typeIndex = 0;
	
	public DeviceSongSelectionScreen(GameApplication controller, boolean stage) {
		super(controller, true);
		screenController.platform.trackScreen("DeviceSongSelection", false);

		// Menu music is started only when it is enabled and not already playing, so coming back
		// here does not restart it.
		if(GameAssets.menuMusic.isPlaying() == false && GameSettings.musicEnabled == true) {
			GameAssets.menuMusic.play();
		}
        
		background = new ImageGroupActor();
        background.addSprite(GameAssets.mainMenuBackground);
        this.stage.addActor(background);
        
        decor = new Image(GameAssets.blackFadeMenu);
        this.stage.addActor(decor);
        
        // Sets up the score box and its total score label.
        scoreBox = new Image(GameAssets.scoreBox);
        // Anchored to the top-right corner, with a margin of 5% of the box's width and 10% of its
        // height.
        scoreBox.setPosition(GameSettings.DESIGN_WIDTH - scoreBox.getWidth() * 1.05f, GameSettings.DESIGN_HEIGHT - scoreBox.getHeight() * 1.1f);
        // The run of spaces fixes the label's width, because a Label takes its size from its first
        // text; the score set next is then centred in that width.
        scoreLabel = new Label("                ", GameAssets.labelStyleSmall);
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setText(String.valueOf(GameSettings.getTotalScore()));
        scoreLabel.setPosition(scoreBox.getX() + scoreBox.getWidth() * 0.25f, scoreBox.getY() + scoreBox.getHeight() / 2.0f - scoreLabel.getHeight() / 2.0f);
        
        // The box and the label both open the score popup, so a tap on the number that lands on
        // the label, which is added on top, still works.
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
		
		panel = new Image(GameAssets.tracksPanel);
		// Centred on the panel, then raised by half of menuOffset.
		panel.setPosition(GameSettings.DESIGN_WIDTH / 2 - panel.getWidth() / 2.0f, GameSettings.DESIGN_HEIGHT / 2 - panel.getHeight() / 2.0f + GameSettings.menuOffset / 2.0f);
		this.stage.addActor(panel);
		
		// The spaces give the title a wide centring area; the gap passed in places the shadow copy
		// ShadowLabel.shadowOffsetY design units off the title.
		trackTitle = new ShadowLabel("                                                           ", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetY);
		trackTitle.setAlignment(Align.center);
		trackTitle.setText("Track Selection");
		trackTitle.setFontScale(1.1f);
		trackTitle.setY(panel.getY() + panel.getHeight() - ScreenScale.toScreenY(200));
		// The shadow is added to the stage before the title, so it is drawn beneath it.
		trackTitle.addShadowToStage(this.stage, ShadowLabel.shadowAlpha);
		this.stage.addActor(trackTitle);

		backButton = new ImageButton(new SpriteDrawable(GameAssets.backButton));
		backButton.setPosition(GameSettings.DESIGN_WIDTH / 2 - backButton.getWidth() / 2.0f, panel.getY() - backButton.getHeight() / 2.0f);
		backButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent e, float x, float y) {
				GameAssets.playSound(GameAssets.button2Sound);
				screenController.goToPreviousScreen();
				super.clicked(e, x, y);
			}
        });
		this.stage.addActor(backButton);

		statusLabel = new Label("", GameAssets.labelStyleSmall);
		statusLabel.setText("Searching mp3 files ...");
		statusLabel.setColor(Color.BLACK);
		statusLabel.setX(panel.getX() + ScreenScale.toScreenX(150));
		statusLabel.setY(panel.getY() + panel.getHeight() / 2.0f);
		this.stage.addActor(statusLabel);

		// Cleared so no earlier choice lingers until a song on this screen is tapped.
		GameSettings.deviceSongPath = "";
		// The search runs off the render thread, so the screen keeps drawing and animating the
		// status label in the meantime.
		new Thread(new Runnable(){
			@Override
			public void run() {
				// A fresh array is assigned before loading, so results from an earlier visit are
				// not kept.
				GameSettings.deviceSongs = new Array<DeviceSongInfo>();
				// On desktop a fixed desktop folder is searched; elsewhere the root is the string
				// returned by the listener's getTitle().
				if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
					loadDeviceSongs("C:/Users/player/Desktop");
				} else {
					loadDeviceSongs(screenController.listener.getTitle());
				}
				
				// The stage is changed on the render thread, between frames.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						songButtons = buildSongButtons();
						songPane = buildSongPane(songButtons);
						
						// With no songs there is no pane, and only the status label is hidden.
						if(songPane != null) {
							DeviceSongSelectionScreen.this.stage.addActor(songPane);			
						}
						
						statusLabel.setVisible(false);
					}
				});
			}
		}).start();
	}
	
	/**
	 * Returns null when btns is empty. Otherwise the pane is sized from the first button: its
	 * width is 1.35 times the button's, its height is the panel's divided by 1.4, and it is lifted
	 * toScreenY(160) above the panel's bottom. For example, a 400-wide button gives a 540-wide
	 * pane.
	 */
	public ScrollPane buildSongPane(ArrayList<SongButton> btns) {
		Table inside = new Table();
		ScrollPane box = new ScrollPane(inside);

		if(btns.size() > 0) {
			box.setWidth(btns.get(0).getWidth() * 1.35f);
			box.setHeight(panel.getHeight() / 1.4f);
			box.setX(panel.getX());
			box.setY(panel.getY() + ScreenScale.toScreenY(160));
	
			for(int i = 0; i < btns.size(); i++) {
				SongButton btn = btns.get(i);
				// Every cell gets a bottom gap of toScreenY(50), and each button takes a row of
				// its own.
				inside.defaults().spaceBottom(ScreenScale.toScreenY(50));
				inside.add(btn);
				inside.row();
			}
	
			return box;
		}
		return null;
	}
	
	/**
	 * Makes one button per GameSettings.deviceSongs entry, in array order. It reads the shared
	 * array, so it must run after the search has filled it.
	 */
	public ArrayList<SongButton> buildSongButtons() {
		ArrayList<SongButton> buttons = new ArrayList<SongButton>();
		
		for(int i = 0;  i < GameSettings.deviceSongs.size; i++) {
			DeviceSongInfo info = GameSettings.deviceSongs.get(i);
			SongButton b;

			buttons.add(b = new SongButton(info.name));
			b.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent e, float x, float y) {
					// The path is stored first because the Music below is opened from
					// GameSettings.deviceSongPath. SELECTEDSONG is the value
					// DifficultySelectionScreen checks to pick its device-song routes.
					GameSettings.deviceSongPath = info.path;
					GameSettings.lastSongName = info.name;
					GameSettings.selectedSong = GameSettings.SongId.SELECTEDSONG;
					screenController.music = Gdx.audio.newMusic(Gdx.files.absolute(GameSettings.deviceSongPath));
			        screenController.goToNextScreen();
					super.clicked(e, x, y);
				}
			});
		}
		return buttons;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Touch events go to the stage so its buttons and scroll pane react; mouse-move, scroll
		// and key events are reported as unhandled.
		return(stage.touchDown(x, y, pointer, button));
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return(stage.touchUp(x, y, pointer, button));
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return(stage.touchDragged(x, y, pointer));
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
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		float delta = Gdx.graphics.getDeltaTime();

		// Each time more than 0.10 s has built up, one more character of searchingText is shown.
		// The text has 23 characters, so the full line takes at least 2.3 s to appear, and then
		// typing starts again from empty.
		if(statusLabel.isVisible()) {
			typeTimer += delta;
			if(typeTimer > 0.10f) {
				displayText += searchingText.charAt(typeIndex);
				typeIndex++;
				typeTimer = 0.0f;
				statusLabel.setText(displayText);

				if(displayText.length() == searchingText.length()) {
					displayText = "";
					typeIndex = 0;
				}
			}
		}

		stage.act(delta);
		stage.draw();
	}
}
