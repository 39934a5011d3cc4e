/*
 * Runs the game's screen flow on libGDX. A caller constructs it with a preferences name and a
 * DialogHost and may call init with a listener and asset loader; the framework then calls create,
 * render, resume and dispose. create opens saved settings, puts up a loading screen and queues
 * assets. transitionTo unloads the old screen's atlas and shows a LoadingScreen for the target
 * while currentScreen already names that target; setScreen builds the target screen itself.
 * goToNextScreen and goToPreviousScreen map currentScreen to the next or previous step, and render
 * draws whatever screen holds each frame.
 */
package com.ralmeza;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.ralmeza.game.screen.GameOverScreen;
import com.ralmeza.game.screen.LevelWonScreen;
import com.ralmeza.screen.BaseScreen;
import com.ralmeza.screen.DeviceSongSelectionScreen;
import com.ralmeza.screen.DifficultySelectionScreen;
import com.ralmeza.screen.GameScreen;
import com.ralmeza.screen.LoadingScreen;
import com.ralmeza.screen.MainMenuScreen;
import com.ralmeza.screen.SettingsScreen;
import com.ralmeza.screen.SplashScreen;
import com.ralmeza.screen.StyleSelectionScreen;
import com.ralmeza.screen.TrackSelectionScreen;
import com.ralmeza.screen.TutorialScreen;
import com.ralmeza.util.AssetLoader;
import com.ralmeza.util.DialogHost;
import com.ralmeza.util.Labeled;

/**
 * Entry point that contains the game environment.
 *
 */
public final class GameApplication implements ApplicationListener{

    /**
     * Names a step of the screen flow; transitionTo takes it as the LoadingScreen's target and
     * setScreen as the screen to build.
     */
    public enum Screen{
        LOADING,
        MENU,
        GAME,
        SETTINGS,
        MUSICSELECT,
        DEVICESONGSELECT,
        DIFFICULTYSELECT,
        LOADINGSONG,
        HELP,
        GAMEOVER,
        LEVELCOMPLETED,
        STYLE
    }

    /**
     * Target of the latest transitionTo or setScreen call; during a transition it already names
     * the target while screen is still the LoadingScreen, so the two need not match.
     */
    public Screen currentScreen;

    private LoadingScreen loadingScreen;
    private GameScreen gameScreen;
    private MainMenuScreen menuScreen;
    private SettingsScreen settingsScreen;
    private TutorialScreen helpScreen;
    private TrackSelectionScreen musicSelectScreen;
    private DeviceSongSelectionScreen deviceSongScreen;
    private DifficultySelectionScreen difficultyScreen;
    private SplashScreen loadingSongScreen;
    private GameOverScreen gameOverScreen;
    private LevelWonScreen levelCompletedScreen;
    private StyleSelectionScreen styleScreen;

    public Labeled listener;
    public AssetLoader assetLoader;

    public DialogHost platform;

    /**
     * Released by dispose() when non-null.
     */
    public Music music;

    /**
     * Passed to GameSettings.initPreferences in create(), and used only if the shared preferences
     * are not open yet.
     */
    private String preferencesName;

    public GameAssets resourceManager;

    /**
     * Current game screen.
     */
    public BaseScreen screen;

    /**
     * Only stores the name and platform callbacks; preferences and screens exist only after
     * create().
     */
    public GameApplication(String name, DialogHost platform){
            this.platform = platform;
            this.preferencesName = name;
    }

    /**
     * Sets the two public fields and touches no screen, so it can run before create().
     */
    public void init(Labeled listener, AssetLoader assetLoader) {
        this.listener = listener;
        this.assetLoader = assetLoader;
    }


    @Override
    public void create(){
        // Preferences are static and shared, so a second GameApplication in the same process
        // reuses the store already open instead of opening one under its own name.
        if(GameSettings.preferences == null){
            GameSettings.initPreferences(preferencesName);
        }

        // Runs while screen is still null, so no atlas is unloaded, and the LoadingScreen gets a
        // null target.
        transitionTo(Screen.LOADING);

        // resourceManager is assigned after the loading screen is built, so the LoadingScreen
        // constructor runs before this field is set.
        resourceManager = new GameAssets();
        resourceManager.queueAssets();

        // initPreferences writes 0 when this key is missing, so the update flag turns on only when
        // a negative value was saved; a stored 0 or any positive value turns it off. The flag is
        // written on every start.
        if(GameSettings.getPreferenceInt(GameSettings.PreferenceKey.LAST_TRACK_LIST_UPDATE) < 0){
            GameSettings.setSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST, true);
        } else {
            GameSettings.setSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST, false);
        }

    }

    @Override
    public void pause() {}

    @Override
    public void resume() {
        // Fonts are regenerated on each resume; pause() does nothing, so no state is kept when the
        // app goes to the background.
        GameAssets.generateFonts();
    }



    @Override
    public void render() {
        //Clear screen
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // screen is first set in create(), so render relies on create having run.
        screen.render();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void dispose() {
        // create() makes a new asset manager, so this one frees what it loaded, with the track music.
        GameAssets.assetManager.dispose();
        // music stays null until other code assigns it, hence the check.
        if(music != null){
            music.dispose();
        }
    }

    /**
     * Goes to the next screen on the order.
     */
    public void goToNextScreen(){

        // Forward flow: LOADING, MENU, STYLE, MUSICSELECT, DIFFICULTYSELECT, GAME, GAMEOVER;
        // GAMEOVER, LEVELCOMPLETED and LOADINGSONG lead back into GAME, and DEVICESONGSELECT joins
        // at DIFFICULTYSELECT. SETTINGS has no next step and leaves currentScreen unchanged.
        switch (currentScreen) {
            case LOADING:
                transitionTo(Screen.MENU);
                break;
            case MENU:
                transitionTo(Screen.STYLE);
                break;
            case GAME:
                transitionTo(Screen.GAMEOVER);
                break;
            case SETTINGS:
                break;
            case MUSICSELECT:
                transitionTo(Screen.DIFFICULTYSELECT);
                break;
            case DEVICESONGSELECT:
                transitionTo(Screen.DIFFICULTYSELECT);
                break;
            case DIFFICULTYSELECT:
                transitionTo(Screen.GAME);
                break;
            case LOADINGSONG:
                transitionTo(Screen.GAME);
                break;
            case HELP:
                transitionTo(Screen.MENU);
                break;
            case GAMEOVER:
                transitionTo(Screen.GAME);
                break;
            case LEVELCOMPLETED:
                transitionTo(Screen.GAME);
                break;
            case STYLE:
                transitionTo(Screen.MUSICSELECT);
                break;
        }

    }

    /**
     * Goes to the previous screen on the order.
     */
    public void goToPreviousScreen(){

        // MENU hands control to the platform's onMenuBack instead of changing screen.
        // DIFFICULTYSELECT always returns to MUSICSELECT, whichever selection screen led there,
        // and GAMEOVER returns to STYLE. LOADING and LOADINGSONG have no case, so back is ignored
        // while they show.
        switch (currentScreen) {
            case MENU:
                this.platform.onMenuBack();
                break;
            case GAME:
                transitionTo(Screen.MENU);
                break;
            case SETTINGS:
                transitionTo(Screen.MENU);
                break;
            case MUSICSELECT:
                transitionTo(Screen.STYLE);
                break;
            case DEVICESONGSELECT:
                transitionTo(Screen.STYLE);
                break;
            case DIFFICULTYSELECT:
                transitionTo(Screen.MUSICSELECT);
                break;
            case HELP:
                transitionTo(Screen.MENU);
                break;
            case GAMEOVER:
                transitionTo(Screen.STYLE);
                break;
            case LEVELCOMPLETED:
                transitionTo(Screen.MUSICSELECT);
                break;
            case STYLE:
                transitionTo(Screen.MENU);
                break;
        }
    }

    // Creates a new screen
    public void setScreen(Screen screen) {
        // Builds the target screen directly, replacing any earlier instance of that screen. Unlike
        // transitionTo, it does not call unloadScreenAtlas() on the outgoing screen. The input processor is
        // switched together with screen, so input always reaches the screen being drawn.
        currentScreen = screen;

        //Create instance.

        switch (screen) {
            // Builds a LoadingScreen with no target, as transitionTo(LOADING) does.
            case LOADING:
                this.loadingScreen = new LoadingScreen(this, null);
                Gdx.input.setInputProcessor(this.loadingScreen);
                this.screen = this.loadingScreen;
                break;
            case MENU:
                this.menuScreen = new MainMenuScreen(this, true);
                Gdx.input.setInputProcessor(this.menuScreen);
                this.screen = menuScreen;
                break;
            case GAME:
                this.gameScreen = new GameScreen(this, true);
                Gdx.input.setInputProcessor(this.gameScreen);
                this.screen = gameScreen;
                break;
            case SETTINGS:
                this.settingsScreen = new SettingsScreen(this, true);
                Gdx.input.setInputProcessor(this.settingsScreen);
                this.screen = settingsScreen;
                break;
            case MUSICSELECT:
                this.musicSelectScreen = new TrackSelectionScreen(this, true);
                Gdx.input.setInputProcessor(this.musicSelectScreen);
                this.screen = musicSelectScreen;
                break;
            case DEVICESONGSELECT:
                this.deviceSongScreen = new DeviceSongSelectionScreen(this, true);
                Gdx.input.setInputProcessor(this.deviceSongScreen);
                this.screen = deviceSongScreen;
                break;
            case DIFFICULTYSELECT:
                this.difficultyScreen = new DifficultySelectionScreen(this, true);
                Gdx.input.setInputProcessor(this.difficultyScreen);
                this.screen = difficultyScreen;
                break;
            case LOADINGSONG:
                this.loadingSongScreen = new SplashScreen(this, true);
                Gdx.input.setInputProcessor(this.loadingSongScreen);
                this.screen = loadingSongScreen;
                break;
            case HELP:
                this.helpScreen = new TutorialScreen(this, true);
                Gdx.input.setInputProcessor(this.helpScreen);
                this.screen = helpScreen;
                break;
            case GAMEOVER:
                this.gameOverScreen = new GameOverScreen(this, true);
                Gdx.input.setInputProcessor(this.gameOverScreen);
                this.screen = gameOverScreen;
                break;
            case LEVELCOMPLETED:
                this.levelCompletedScreen = new LevelWonScreen(this, true);
                Gdx.input.setInputProcessor(this.levelCompletedScreen);
                this.screen = levelCompletedScreen;
                break;
            case STYLE:
                this.styleScreen = new StyleSelectionScreen(this, true);
                Gdx.input.setInputProcessor(this.styleScreen);
                this.screen = styleScreen;
                break;
        }
    }

    // Leaves the current screen and shows a loading screen for the target one.
    public void transitionTo(Screen toScreen) {

        // Black becomes the clear color that render() keeps using for its glClear until something
        // changes it, and the screen is cleared once right away.
        Gdx.gl.glClearColor(0, 0, 0, 1f); //1 fully opaque;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // unloadScreenAtlas() runs on the old screen before its reference is replaced. On the very first call
        // screen is still null.
        if(screen != null) {
            screen.unloadScreenAtlas();
        }
        // Set before the loading screen is built, so the LoadingScreen constructor already sees
        // currentScreen as the target.
        currentScreen = toScreen;

        // Every case shows a LoadingScreen, passing the target except LOADING, which passes null;
        // the target's own instance is built only when setScreen is called with it.
        switch (toScreen) {
            case LOADING:
                this.loadingScreen = new LoadingScreen(this, null);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case MENU:
                this.loadingScreen = new LoadingScreen(this, Screen.MENU);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case GAME:
                this.loadingScreen = new LoadingScreen(this, Screen.GAME);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case SETTINGS:
                this.loadingScreen = new LoadingScreen(this, Screen.SETTINGS);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case MUSICSELECT:
                this.loadingScreen = new LoadingScreen(this, Screen.MUSICSELECT);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case DEVICESONGSELECT:
                this.loadingScreen = new LoadingScreen(this, Screen.DEVICESONGSELECT);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case DIFFICULTYSELECT:
                this.loadingScreen = new LoadingScreen(this, Screen.DIFFICULTYSELECT);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case LOADINGSONG:
                this.loadingScreen = new LoadingScreen(this, Screen.LOADINGSONG);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case HELP:
                this.loadingScreen = new LoadingScreen(this, Screen.HELP);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case GAMEOVER:
                this.loadingScreen = new LoadingScreen(this, Screen.GAMEOVER);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case LEVELCOMPLETED:
                this.loadingScreen = new LoadingScreen(this, Screen.LEVELCOMPLETED);
                Gdx.input.setInputProcessor(this.loadingScreen);
                screen = this.loadingScreen;
                break;
            case STYLE:
                this.loadingScreen = new LoadingScreen(this, Screen.STYLE);
                Gdx.input.setInputProcessor(this.loadingScreen);
                this.screen = this.loadingScreen;
                break;
        }
    }

    /**
     * Pause the game. Return true if game was paused.
     */
    public boolean pauseGame(){
       // Stays false on any other screen, so true means toggleMenu was actually called.
       boolean pauseResult = false;

        // currentScreen becomes GAME as soon as transitionTo(GAME) runs, while screen is still the
        // loading screen, so the game pauses only once screen is the GameScreen itself.
        if(currentScreen == Screen.GAME && this.screen instanceof GameScreen){
            ((GameScreen) this.screen).toggleMenu();
            pauseResult = true;
        }

        return pauseResult;
    }

}
