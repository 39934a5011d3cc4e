/*
 * Keeps every sprite, sound, font and label style of the game in static fields that screens read
 * directly. Building one runs the base constructor, which installs resolution-aware loaders;
 * queueAssets then picks HD or standard atlas paths, may change the design size, and queues the
 * shared atlas, fonts and sounds. Later, once the AssetManager reports its whole queue loaded,
 * each screen's load method fetches that screen's atlas into the shared atlas field and cuts
 * sprites from it. loadCommonAssets does the same for the shared atlas and audio, and it also
 * generates the fonts. Until the matching load has run, a field is null or keeps a sprite set by
 * an earlier screen.
 */
package com.ralmeza;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ralmeza.util.ScreenScale;

public final class GameAssets extends BaseAssets {

	//Pantalla main menu
	public static Sprite helpButton,
			helpButtonPressed;

	public static Sprite moreGamesButton;

	public static Sprite rateButton,
			rateButtonPressed;

	/**
	 * Set by the difficulty, music select, style select and settings methods, each from its own
	 * atlas's blackFade region, so it holds whichever of those ran last.
	 */
	public static Sprite blackFadeMenu;

	public static Sprite settingsButton,
			settingsButtonPressed;

	public static Sprite playButton;

	public static Sprite scoresButton,
			scoresButtonPressed;

	/**
	 * Reassigned by the difficulty, game, music select, style select, settings and loading
	 * methods; the loading method fills it from the Loading region instead, so the image it shows
	 * depends on which load ran last.
	 */
	public static Sprite mainMenuBackground;

	/**
	 * Only loadMainMenuSprites fills this, so the main menu's background stays apart from the
	 * shared mainMenuBackground field.
	 */
	public static Sprite menuScreenBackground;

	//Pantalla music select
	public static Sprite backButton,
			backButtonPressed;

	public static Sprite tracksPanel;

	public static Sprite downloadButton,
			downloadButtonPressed;

	public static Sprite trackButton,
			trackButtonPressed;

	// Pantalla style select
	public static Sprite stylesPanel;

	public static Sprite selectSongButton,
			selectSongButtonPressed;

	public static Sprite styleButton,
			styleButtonPressed;

	// Pantalla de difficulty select
	public static Sprite difficultyPanel;

	public static Sprite easyButton,
			normalButton,
			hardButton;

	public static Sprite starBackLeft,
			starBackCenter,
			starBackRight;

	public static Sprite starIconThird,
			starIconSecond,
			starIconMain;

	// Menu de ajustes
	public static Sprite settingsPanel;

	public static Sprite vibrationOnButton,
			vibrationOffButton;

	public static Sprite sliderBack,
			sliderBar,
			sliderKnob;
	
	// Pantalla load
	public static Sprite discoSprite;

	/**
	 * Atlas last fetched by a screen load method; each of them overwrites it, so it only refers to
	 * the most recently loaded screen atlas.
	 */
	public static TextureAtlas atlas;

	/**
	 * Atlas of the sprites shared by all screens, fetched in loadCommonAssets from
	 * staticAtlasPath.
	 */
	private static TextureAtlas staticAtlas;

	public static Music menuMusic;

	/**
	 * Fetched in loadCommonAssets and meant to be played through playSound.
	 */
	public static Sound button1Sound,
			button2Sound;

	// Pantalla ayuda

	public static Sprite helpBackButton;

	public static Sprite help1,
			help2,
			help3;

	// PopUps


	public static Sprite popUpBack;

	public static Sprite popUpViewButton,
			popUpViewButtonPressed;

	public static Sprite popUpOkButton,
			popUpOkButtonPressed;

	public static Sprite popUpCloseButton,
			popUpCloseButtonPressed;

	public static Sprite blackCover;

	// Pantalla in game
	public static Sprite gameplayBackground;
	public static Sprite yellowBar;
	public static Sprite yellowEmptyBar;
	public static Sprite gameHud;
	public static Sprite pauseButton;
	
	public static Sprite retryButton;
	public static Sprite menuButton;
	public static Sprite perfectLabel;

	public static Sprite gameOverWindow;
	public static Sprite levelCompletedWindow;

	public static Sprite blackFadeGame;

	public static Sprite maniaBarRed;
	public static Sprite maniaBarBorder;

	public static Sprite number1,
			number2,
			number3;
	
	public static Sprite greatLabel,
			goodLabel,
			badLabel,
			missLabel,
			comboLabel;

	public static Sprite gameBackground1;
	public static Sprite gameBackground2;

	public static Sprite starsBackground;
	public static Sprite fretboard;
	public static Sprite fretboardLines;

	public static Sprite blueString;
	public static Sprite greenString;
	public static Sprite redString;

	public static Sprite fret1;
	public static Sprite fret2;

	public static Sprite bluePressdown;
	public static Sprite greenPressdown;
	public static Sprite greenPressdownOn;
	public static Sprite redPressdown;
	public static Sprite redPressdownOn;
	public static Sprite orangePressdown;
	public static Sprite orangePressdownOn;

	public static Sprite largeNoteLineRed;
	public static Sprite largeNoteLineBlue;
	public static Sprite largeNoteLineGreen;
	public static Sprite largeNoteLineOrange;

	public static Sprite starNote;

	public static Sprite redNoteFirst;
	public static Sprite blueNoteFirst;
	public static Sprite greenNoteFirst;
	public static Sprite orangeNote;

	public static Sprite redNoteSecond;
	public static Sprite greenNoteSecond;
	public static Sprite blueNoteSecond;

	public static Sprite blueTrail;
	public static Sprite greenTrail;
	public static Sprite redTrail;
	public static Sprite orangeTrail;

	public static Sprite scoreBox;

	// These vars contain the paths.

	public static String mainMenuAtlasPath;

	public static String difficultyAtlasPath;

	public static String helpAtlasPath;

	public static String loadingAtlasPath;

	public static String settingsAtlasPath;

	public static String styleAtlasPath;

	/**
	 * Replaced by generateFonts every time it runs; font30 and font40 are reached from outside
	 * only through the label styles.
	 */
	private static BitmapFont font30;

	private static BitmapFont font40;

	public static BitmapFont font25;

	/**
	 * gameAtlasPath and musicSelectAtlasPath are queued through queueGameAtlas and
	 * queueMusicSelectAtlas, staticAtlasPath by queueAssets.
	 */
	private static String gameAtlasPath;

	private static String musicSelectAtlasPath;

	private static String staticAtlasPath;

	/**
	 * Null until loadCommonAssets runs with the queue finished; generateFonts treats a non-null
	 * labelStyleSmall as the sign that all three exist.
	 */
	public static Label.LabelStyle labelStyleSmall,
			labelStyleMedium,
			labelStyleLarge;

	@Override
	public final void queueAssets() {
		super.queueAssets();

		// HD needs both the HD game atlas file and a screen at least 720 wide or 1280 tall: a
		// 720x1280 or 1080x1920 screen picks HD, a 480x854 screen picks the standard folder, and
		// any screen does when the HD file is absent.
		if (Gdx.files.internal("data/AtlasHD/AtlasGameHD.atlas").exists()
				&& (Gdx.graphics.getWidth() >= 720 || Gdx.graphics.getHeight() >= 1280)) {

			mainMenuAtlasPath = "data/AtlasHD/AtlasMainMenuHD.atlas";
			difficultyAtlasPath = "data/AtlasHD/AtlasDifficultSelectHD.atlas";
			gameAtlasPath = "data/AtlasHD/AtlasGameHD.atlas";
			helpAtlasPath = "data/AtlasHD/AtlasHelpHD.atlas";
			loadingAtlasPath = "data/AtlasHD/AtlasLoadingHD.atlas";
			musicSelectAtlasPath = "data/AtlasHD/AtlasMusicSelectHD.atlas";
			settingsAtlasPath = "data/AtlasHD/AtlasSettingHD.atlas";
			styleAtlasPath = "data/AtlasHD/AtlasStyleSelectHD.atlas";
			staticAtlasPath = "data/AtlasHD/AtlasStatic.atlas";
			
			// The HD design space is 1152x1920, and ScreenScale is given the same size so layouts
			// scale against HD coordinates; hdAssets later makes loadCommonAssets enlarge the
			// fonts.
			GameSettings.DESIGN_HEIGHT = 1920;
			GameSettings.DESIGN_WIDTH = 1152;
			
			GameSettings.hdAssets = true;
			
			ScreenScale.targetHeight = GameSettings.DESIGN_HEIGHT;
			ScreenScale.targetWidth = GameSettings.DESIGN_WIDTH;
			
			System.out.println("dfddddddddddddddddddddddddddddddddddddddddddddddddddd");

		} else {

			// This branch leaves DESIGN_WIDTH, DESIGN_HEIGHT, hdAssets and ScreenScale untouched,
			// so they keep the values they already had.
			mainMenuAtlasPath = "data/Atlas/AtlasMainMenu.atlas";
			difficultyAtlasPath = "data/Atlas/AtlasDifficultSelect.atlas";
			gameAtlasPath = "data/Atlas/AtlasGame.atlas";
			helpAtlasPath = "data/Atlas/AtlasHelp.atlas";
			loadingAtlasPath = "data/Atlas/AtlasLoading.atlas";
			musicSelectAtlasPath = "data/Atlas/AtlasMusicSelect.atlas";
			settingsAtlasPath = "data/Atlas/AtlasSetting.atlas";
			styleAtlasPath = "data/Atlas/AtlasStyleSelect.atlas";
			staticAtlasPath = "data/Atlas/AtlasStatic.atlas";

		}

		// Only the shared atlas, fonts and sounds are queued here; each per-screen atlas has to be
		// queued and fully loaded before its load method can fetch it.
		assetManager.load(staticAtlasPath, TextureAtlas.class);
		assetManager.load("data/fonts/font25.fnt", BitmapFont.class);
		assetManager.load("data/fonts/font30.fnt", BitmapFont.class);
		assetManager.load("data/fonts/font40.fnt", BitmapFont.class);
		assetManager.load("data/sounds/musicMenu.ogg", Music.class);
		assetManager.load("data/sounds/button1.mp3", Sound.class);
		assetManager.load("data/sounds/button2.mp3", Sound.class);
	}

	/**
	 * Reads gameAtlasPath, which queueAssets sets, so it is only meaningful after a GameAssets has
	 * been constructed; loadGameSprites fetches the atlas once loading completes.
	 */
	public static void queueGameAtlas() {
		assetManager.load(gameAtlasPath, TextureAtlas.class);
	}

	/**
	 * Same precondition as queueGameAtlas: musicSelectAtlasPath is set only by queueAssets.
	 */
	public static void queueMusicSelectAtlas() {
		assetManager.load(musicSelectAtlasPath, TextureAtlas.class);
	}

	@Override
	public final void configureLoaders() {
		super.configureLoaders();

		assetManager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolutionResolver));
		assetManager.setLoader(BitmapFont.class, new BitmapFontLoader(resolutionResolver));
		assetManager.setLoader(Sound.class, new SoundLoader(resolutionResolver));
		assetManager.setLoader(Music.class, new MusicLoader(resolutionResolver));
	}

	public final void loadDifficultySprites() {

		// Sprites comunes
		super.loadCommonAssets();

		// getProgress covers the whole queue, so if any queued asset is still loading nothing is
		// assigned and earlier values stay; call again once update or finishLoading reports
		// completion.
		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(difficultyAtlasPath, TextureAtlas.class);

			blackFadeMenu = atlas.createSprite("blackFade");

			difficultyPanel = atlas.createSprite("difficultyPanel");
			mainMenuBackground = atlas.createSprite("mainMenuBackground");

			backButton = atlas.createSprite("btnBack");
			backButtonPressed = atlas.createSprite("btnBackPress");

			easyButton = atlas.createSprite("btnEasy");
			atlas.createSprite("btnEasyPress");

			normalButton = atlas.createSprite("btnNormal");
			atlas.createSprite("btnNormalPress");

			hardButton = atlas.createSprite("btnHard");
			atlas.createSprite("btnHardPress");

			// createSprite returns a new Sprite on each call, so one region used three times gives
			// three sprites that can be positioned independently; the star icons below work the
			// same way.
			starBackLeft = atlas.createSprite("starBack");
			starBackCenter = atlas.createSprite("starBack");
			starBackRight = atlas.createSprite("starBack");

			starIconMain = atlas.createSprite("star");
			starIconThird = atlas.createSprite("star");
			starIconSecond = atlas.createSprite("star");

		}
	}

	/**
	 * Fills the gameplay sprites from the atlas queued by queueGameAtlas; it also reassigns
	 * mainMenuBackground and starIconMain, which other screens set from their own atlases.
	 */
	public final void loadGameSprites() {

		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(gameAtlasPath, TextureAtlas.class);

			starsBackground = atlas.createSprite("Stars");

			atlas.createSprite("lights");

			gameplayBackground = atlas.createSprite("gameplay");

			yellowBar = atlas.createSprite("YellowBar");
			yellowEmptyBar = atlas.createSprite("YellowEmptyBar");

			atlas.createSprite("btnPressed");

			mainMenuBackground = atlas.createSprite("mainMenuBackground");

			fretboard = atlas.createSprite("imgFretboard");
			fretboardLines = atlas.createSprite("imgFretboardLines");

			goodLabel = atlas.createSprite("lblGood");
			greatLabel = atlas.createSprite("lblGreat");
			badLabel = atlas.createSprite("lblBad");
			missLabel = atlas.createSprite("lblMiss");
			perfectLabel = atlas.createSprite("lblPerfect");
			
			comboLabel = atlas.createSprite("lblCombo");

			number1 = atlas.createSprite("imgNumber1");
			number2 = atlas.createSprite("imgNumber2");
			number3 = atlas.createSprite("imgNumber3");

			maniaBarRed = atlas.createSprite("maniaBarRed");
			maniaBarBorder = atlas.createSprite("maniaBarBorder");

			pauseButton = atlas.createSprite("btnPause");
			atlas.createSprite("btnPauseOff");

			gameHud = atlas.createSprite("gameHud");

			retryButton = atlas.createSprite("btnRetry");
			menuButton = atlas.createSprite("btnMenu");

			gameOverWindow = atlas.createSprite("gameOverWindow");
			levelCompletedWindow = atlas.createSprite("levelCompletedWindow");

			blueString = atlas.createSprite("stringBlue");
			greenString = atlas.createSprite("stringGreen");
			redString = atlas.createSprite("stringRed");

			gameBackground1 = atlas.createSprite("background1");
			gameBackground2 = atlas.createSprite("background2");

			blackFadeGame = atlas.createSprite("blackFade");

			atlas.createSprite("pauseWindow");

			starNote = atlas.createSprite("starNote");
			largeNoteLineOrange = atlas.createSprite("largeNoteLineOrange");

			// First and Second notes of a colour come from the same region but are separate
			// sprites, so two notes of one colour can be drawn at different positions.
			blueNoteFirst = atlas.createSprite("blueNote");
			greenNoteFirst = atlas.createSprite("greenNote");
			redNoteFirst = atlas.createSprite("redNote");
			orangeNote = atlas.createSprite("orangeNote");

			blueNoteSecond = atlas.createSprite("blueNote");
			greenNoteSecond = atlas.createSprite("greenNote");
			redNoteSecond = atlas.createSprite("redNote");

			blueTrail = atlas.createSprite("estelaAzul");
			orangeTrail = atlas.createSprite("estelaNaranja");
			redTrail = atlas.createSprite("estelaRoja");
			greenTrail = atlas.createSprite("estelaVerde");

			atlas.createSprite("estelaAzulNaranja");
			atlas.createSprite("estelaRojaNaranja");
			atlas.createSprite("estelaVerdeNaranja");

			fret1 = atlas.createSprite("fret1");
			fret2 = atlas.createSprite("fret2");

			bluePressdown = atlas.createSprite("bluePressdown");
			atlas.createSprite("pressdownOn");
			greenPressdown = atlas.createSprite("greenPressdown");
			// Green, red and orange each get their own Sprite cut from the shared pressdownOn
			// region.
			greenPressdownOn = atlas.createSprite("pressdownOn");
			redPressdown = atlas.createSprite("redPressdown");
			redPressdownOn = atlas.createSprite("pressdownOn");
			orangePressdown = atlas.createSprite("orangePressdown");
			orangePressdownOn = atlas.createSprite("pressdownOn");

			largeNoteLineRed = atlas.createSprite("largeNoteLineRed");
			largeNoteLineGreen = atlas.createSprite("largeNoteLineGreen");
			largeNoteLineBlue = atlas.createSprite("largeNoteLineBlue");
			atlas.createSprite("largeNoteLineEnd");

			starIconMain = atlas.createSprite("star");
		}
	}

	/**
	 * Calls loadCommonAssets first, so once loading is done the shared audio, fonts, popup sprites
	 * and label styles are refreshed along with the help sprites.
	 */
	public final void loadHelpSprites() {

		// Sprites comunes
		loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(helpAtlasPath, TextureAtlas.class);

			help1 = atlas.createSprite("help1");
			help2 = atlas.createSprite("help2");
			help3 = atlas.createSprite("help3");

			helpBackButton = atlas.createSprite("helpBack");

		}
	}

	public final void loadLoadingSprites() {

		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(loadingAtlasPath, TextureAtlas.class);

			// The loading screen reuses mainMenuBackground for its background, taken from the
			// Loading region.
			mainMenuBackground = atlas.createSprite("Loading");

			discoSprite = atlas.createSprite("disco");

		}
	}

	/**
	 * Fills the music select sprites; sliderBack and sliderBar are also set by
	 * loadSettingsSprites, so whichever ran last decides their texture.
	 */
	public final void loadMusicSelectSprites() {

		// Sprites comunes
		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(musicSelectAtlasPath, TextureAtlas.class);

			mainMenuBackground = atlas.createSprite("mainMenuBackground");

			backButton = atlas.createSprite("btnBack");
			backButtonPressed = atlas.createSprite("btnBackPress");

			trackButton = atlas.createSprite("btnTrack");
			trackButtonPressed = atlas.createSprite("btnTrackPress");

			tracksPanel = atlas.createSprite("tracksPanel");

			atlas.createSprite("btnStyleEmpty");

			blackFadeMenu = atlas.createSprite("blackFade");

			sliderBack = atlas.createSprite("sliderBack");

			sliderBar = atlas.createSprite("sliderBar");

			downloadButton = atlas.createSprite("btnDownload");
			downloadButtonPressed = atlas.createSprite("btnDownloadPress");

		}
	}

	/**
	 * Fills the main menu buttons and menuScreenBackground from the main menu atlas once the whole
	 * queue has loaded.
	 */
	public final void loadMainMenuSprites() {

		// Sprites comunes
		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(mainMenuAtlasPath, TextureAtlas.class);

			helpButton = atlas.createSprite("btnHelp");
			helpButtonPressed = atlas.createSprite("btnHelpPress");

			moreGamesButton = atlas.createSprite("btnMoreGames");

			rateButton = atlas.createSprite("btnRate");
			rateButtonPressed = atlas.createSprite("btnRatePress");

			settingsButton = atlas.createSprite("btnSettings");
			settingsButtonPressed = atlas.createSprite("btnSettingsPress");

			playButton = atlas.createSprite("btnPlay");

			scoresButton = atlas.createSprite("btnScores");
			scoresButtonPressed = atlas.createSprite("btnScoresPress");

			menuScreenBackground = atlas.createSprite("mainMenuBackground");

		}

	}

	/**
	 * Fills the style select panel and buttons, reusing the shared back button, fade and
	 * background fields.
	 */
	public final void loadStyleSelectSprites() {

		// Sprites comunes
		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(styleAtlasPath, TextureAtlas.class);

			mainMenuBackground = atlas.createSprite("mainMenuBackground");

			backButton = atlas.createSprite("btnBack");
			backButtonPressed = atlas.createSprite("btnBackPress");

			styleButton = atlas.createSprite("btnStyle");
			styleButtonPressed = atlas.createSprite("btnStylePress");

			stylesPanel = atlas.createSprite("stylesPanel");

			atlas.createSprite("btnStyleEmpty");

			blackFadeMenu = atlas.createSprite("blackFade");

			selectSongButton = atlas.createSprite("btnSelectSong");
			selectSongButtonPressed = atlas.createSprite("btnSelectSongPress");

		}
	}

	/**
	 * Fills the settings panel, vibration toggles and slider parts from the settings atlas.
	 */
	public final void loadSettingsSprites() {

		// Sprites comunes
		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {

			atlas = assetManager.get(settingsAtlasPath, TextureAtlas.class);

			blackFadeMenu = atlas.createSprite("blackFade");

			settingsPanel = atlas.createSprite("settingsPanel");

			mainMenuBackground = atlas.createSprite("mainMenuBackground");

			backButton = atlas.createSprite("btnBack");
			backButtonPressed = atlas.createSprite("btnBackPress");

			vibrationOnButton = atlas.createSprite("vibrationOn");
			vibrationOffButton = atlas.createSprite("vibrationOff");

			sliderBack = atlas.createSprite("sliderBack");

			sliderBar = atlas.createSprite("sliderBar");

			sliderKnob = atlas.createSprite("sliderKnob");

		}
	}

	@Override
	public final void loadCommonAssets() {

		super.loadCommonAssets();

		if (assetManager.getProgress() >= 1) {
			generateFonts();

			menuMusic = assetManager.get("data/sounds/musicMenu.ogg", Music.class);
			button1Sound = assetManager.get("data/sounds/button1.mp3", Sound.class);
			button2Sound = assetManager.get("data/sounds/button2.mp3", Sound.class);

			staticAtlas = assetManager.get(staticAtlasPath, TextureAtlas.class);

			scoreBox = staticAtlas.createSprite("ScoreBox");

			popUpBack = staticAtlas.createSprite("popUpBack");

			popUpCloseButton = staticAtlas.createSprite("popUpClose");
			popUpCloseButtonPressed = staticAtlas.createSprite("popUpClosePress");

			popUpOkButton = staticAtlas.createSprite("popUpOk");
			popUpOkButtonPressed = staticAtlas.createSprite("popUpOkPress");

			popUpViewButton = staticAtlas.createSprite("popUpView");
			popUpViewButtonPressed = staticAtlas.createSprite("popUpViewPress");

			blackCover = staticAtlas.createSprite("blackCover");
			
			staticAtlas.createSprite("lights");
			
			// With HD assets each font is scaled by 2.4, so the 25, 30 and 40 pixel fonts draw at
			// 60, 72 and 96 units in the 1152x1920 design space.
			if(GameSettings.hdAssets){
				font25.getData().setScale(2.4F);
				font30.getData().setScale(2.4F);
				font40.getData().setScale(2.4F);
			}

			// New style objects are made on each call, so Labels created earlier keep referring to
			// the previous style objects.
			labelStyleSmall = new Label.LabelStyle();
			labelStyleMedium = new Label.LabelStyle();
			labelStyleLarge = new Label.LabelStyle();

			labelStyleSmall.font = font25;
			labelStyleMedium.font = font30;
			labelStyleLarge.font = font40;
		}
	}

	/**
	 * Builds three fonts from the bundled OTF with one generator, reusing a single parameter
	 * object whose size is changed to 40, 25 and 30 between calls.
	 */
	public static void generateFonts() {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/Museo_Slab_1000.otf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 40;
		font40 = generator.generateFont(parameter);
		parameter.size = 25;
		font25 = generator.generateFont(parameter);
		parameter.size = 30;
		font30 = generator.generateFont(parameter);
		// The fonts keep their own textures, so the generator is freed once they are made.
		generator.dispose();
		
		// If the styles already exist they are pointed at the new fonts; only labelStyleSmall is
		// checked because loadCommonAssets creates all three together, and before that the fonts
		// are only stored.
		if (labelStyleSmall != null) {

			labelStyleSmall.font = font25;
			labelStyleMedium.font = font30;
			labelStyleLarge.font = font40;
		}
	}

	/**
	 * A null music is ignored; looping and volume are applied on every call, so calling it on a
	 * track already playing updates its volume from GameSettings.musicVolume without restarting
	 * it.
	 */
	public static void playMusic(Music musicToPlay, boolean looping) {

		if (musicToPlay != null) {
			musicToPlay.setLooping(looping);
			musicToPlay.setVolume(GameSettings.musicVolume);
			if (!musicToPlay.isPlaying())
				musicToPlay.play();
		}
	}

	/**
	 * Plays at GameSettings.soundVolume only when sound is enabled; any exception, including one
	 * from a null sound, is caught and ignored, so it never reaches the caller.
	 */
	public static void playSound(Sound soundToPlay) {
		try {
			if (GameSettings.soundEnabled)
				soundToPlay.play(GameSettings.soundVolume);
		} catch (Exception e) {
		}
	}
}
