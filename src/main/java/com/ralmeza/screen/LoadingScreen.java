/*
 * Shows a loading screen and switches to another screen once the asset manager reports full
 * progress. With a null target it builds its own stage: a loading image and a red bar with a green
 * fill whose horizontal scale follows load progress. When loading ends it tells the platform,
 * loads the common assets and moves to the next screen. With a target, the constructor queues that
 * screen's texture atlas, and render builds the matching sprites and sets that screen once
 * progress reaches 1. The transitionStarted flag makes either hand-off run once.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ralmeza.GameApplication;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;

public final class LoadingScreen extends BaseScreen {

	/**
	 * The screen to open after loading; null selects the first-load mode with the progress bar.
	 */
	private GameApplication.Screen targetScreen;
	private Image barBackground;
	private Image barFill;
	/**
	 * Set on the first frame that sees full progress, so sprite building and the screen change are
	 * not repeated by later frames.
	 */
	private boolean transitionStarted;
	private Sprite loadingSprite;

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
	 * Key, mouse-move and scroll input is ignored; touches go to the stage.
	 */
	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return stage.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		return stage.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return stage.touchUp(screenX, screenY, pointer, button);
	}

	public LoadingScreen(final GameApplication screenController, final Screen targetScreen) {
		super(screenController, true);

		this.targetScreen = targetScreen;

		if (this.targetScreen == null) {
			// Only this mode replaces the inherited stage, with one that stretches the design size
			// to fit the window.
			stage = new Stage(new StretchViewport(GameSettings.DESIGN_WIDTH, GameSettings.DESIGN_HEIGHT));
			barBackground = new Image(new Texture(Gdx.files.internal("data/Loading/energyBarRed.png")));
			barFill = new Image(new Texture(Gdx.files.internal("data/Loading/energyBarGreen.png")));
			// The fill scales about x = 40 in its own space, so it grows from that point. A scale
			// of 0 hides it until the first progress update in render.
			barFill.setOriginX(40.0f);
			barFill.setScaleX(0.0F);

			Texture texture = new Texture(Gdx.files.internal("data/Loading/loading.png"));
			texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			loadingSprite = new Sprite(texture);

			// Centres the bar on x = 330 and raises it by its own height. For example, a bar 200
			// wide and 30 high lands at (230, 30). The fill then takes the same position so it
			// overlays the background.
			barBackground.setPosition(330.0f - (barBackground.getWidth() / 2.0f), barBackground.getHeight());
			barFill.setPosition(barBackground.getX(), barBackground.getY());

			stage.addActor(new Image(loadingSprite));
			stage.addActor(barBackground);
			stage.addActor(barFill);
		} else {
			// Each queued atlas pairs with the same case in render, which builds sprites from it.
			// GAMEOVER and LEVELCOMPLETED reuse the game atlas, and DEVICESONGSELECT reuses the
			// music select atlas.
			switch (this.targetScreen) {
			case MENU:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.mainMenuAtlasPath, TextureAtlas.class);

				break;
			case MUSICSELECT:
				screenController.resourceManager.queueMusicSelectAtlas();

				break;

			case GAME:
				screenController.resourceManager.queueGameAtlas();
				break;

			case STYLE:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.styleAtlasPath, TextureAtlas.class);
				break;
			case HELP:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.helpAtlasPath, TextureAtlas.class);
				break;
			case DIFFICULTYSELECT:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.difficultyAtlasPath, TextureAtlas.class);
				break;
			case SETTINGS:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.settingsAtlasPath, TextureAtlas.class);
				break;
			case LOADINGSONG:
				screenController.resourceManager.assetManager.load(screenController.resourceManager.loadingAtlasPath, TextureAtlas.class);
				break;
			case GAMEOVER:
				screenController.resourceManager.queueGameAtlas();
				break;
			case DEVICESONGSELECT:
				screenController.resourceManager.queueMusicSelectAtlas();
				break;
			case LEVELCOMPLETED:
				screenController.resourceManager.queueGameAtlas();
				break;
			default:
				break;
			}
		}
	}


	@Override
	public final void render() {

		// clear screen
		GL20 gl = Gdx.gl;
        // Clears to opaque black before drawing the stage.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float delta = Gdx.graphics.getDeltaTime();

		// Each call does a slice of the queued loading, so progress advances across frames rather
		// than blocking one.
		GameAssets.assetManager.update();

		if (targetScreen != null) {
			if (GameAssets.assetManager.getProgress() >= 1 && !transitionStarted) {

				// Set before the switch, so the sprite loader and setScreen run once even though
				// render keeps drawing the stage this frame.
				transitionStarted = true;

				switch (targetScreen) {
				case MENU:
					screenController.resourceManager.loadMainMenuSprites();
					screenController.setScreen(Screen.MENU);
					break;
				case GAME:
					screenController.resourceManager.loadGameSprites();
					screenController.setScreen(Screen.GAME);
					break;
				case HELP:
					screenController.resourceManager.loadHelpSprites();
					screenController.setScreen(Screen.HELP);
					break;
				case SETTINGS:
					screenController.resourceManager.loadSettingsSprites();
					screenController.setScreen(Screen.SETTINGS);
					break;
				case MUSICSELECT:
					screenController.resourceManager.loadMusicSelectSprites();
					screenController.setScreen(Screen.MUSICSELECT);
					break;
				case GAMEOVER:
					screenController.resourceManager.loadGameSprites();
					screenController.setScreen(Screen.GAMEOVER);
					break;
				case DIFFICULTYSELECT:
					screenController.resourceManager.loadDifficultySprites();
					screenController.setScreen(Screen.DIFFICULTYSELECT);
					break;
				case LOADINGSONG:
					screenController.resourceManager.loadLoadingSprites();
					screenController.setScreen(Screen.LOADINGSONG);
					break;
				case STYLE:
					screenController.resourceManager.loadStyleSelectSprites();
					screenController.setScreen(Screen.STYLE);
					break;
				case DEVICESONGSELECT:
					screenController.resourceManager.loadMusicSelectSprites();
					screenController.setScreen(Screen.DEVICESONGSELECT);
					break;
				case LEVELCOMPLETED:
					screenController.resourceManager.loadGameSprites();
					screenController.setScreen(Screen.LEVELCOMPLETED);
					break;
				default:
					break;
				}
			}
		} else {
			// Progress runs from 0 to 1, so the green fill widens from nothing to its full width
			// over the red bar.
			barFill.setScaleX(GameAssets.assetManager.getProgress());

			if (GameAssets.assetManager.getProgress() >= 1 && !transitionStarted) {
				transitionStarted = true;
				screenController.platform.onLoadingComplete();
				screenController.resourceManager.loadCommonAssets();
				screenController.goToNextScreen();
			}
		}

		stage.act(delta);
		stage.draw();
	}

}
