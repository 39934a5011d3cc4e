/*
 * Shared base for the game's screens. It builds a Stage on a stretch viewport at the design
 * resolution, can fade that stage in, and keeps the stage camera at hand. Subclasses supply render
 * and the InputProcessor callbacks. On top of that it offers common services: releasing the atlas
 * that belongs to the controller's current screen, and three modal popups that each open once and
 * lock the rest of the stage while they scale in. It also merges the remote track list into the
 * saved style and track data, and runs a recursive scan that gathers mp3 files into
 * GameSettings.deviceSongs.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.game.info.DeviceSongInfo;
import com.ralmeza.game.info.TrackInfo;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;
import com.ralmeza.util.AssetLoader;

import java.io.File;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Implementing InputProcessor lets a screen be set as the input handler directly, and each
 * subclass decides which events reach its stage.
 */
public abstract class BaseScreen implements InputProcessor {

    /**
     * Owner of this screen: its currentScreen picks the atlas in unloadScreenAtlas, and its
     * assetLoader supplies the remote track list in updateTrackList.
     */
    public GameApplication screenController;
    public Stage stage;
    /**
     * The stage's own camera, taken in the constructor, so changing it changes what the stage
     * shows.
     */
    public OrthographicCamera camera;

    /**
     * Convenience form that passes showLoading as false.
     */
    public BaseScreen(GameApplication screenController, boolean showFadeIn) {

        this(screenController, false, showFadeIn);
    }

    public BaseScreen(GameApplication screenController, boolean showLoading, boolean showFadeIn) {

        this.screenController = screenController;

        // StretchViewport keeps the world at DESIGN_WIDTH by DESIGN_HEIGHT and stretches it to any
        // window, so every layout in the screens can use fixed design units whatever the aspect
        // ratio.
        stage = new Stage(new StretchViewport(GameSettings.DESIGN_WIDTH, GameSettings.DESIGN_HEIGHT));

        if (showFadeIn) {

            // Starts the stage fully transparent, then fades it in over GameSettings.fadeInTime
            // seconds.
            stage.addAction(sequence(alpha(0), fadeIn(GameSettings.fadeInTime)));
        }

        // The cast holds because a StretchViewport built from only a width and height creates an
        // OrthographicCamera, and the Stage takes its camera from that viewport.
        camera = (OrthographicCamera) stage.getCamera();
    }

    /**
     * Per-frame hook; SettingsScreen, for example, clears the screen, updates its widgets and then
     * acts and draws its stage here.
     */
    public abstract void render();

    /**
     * Disposes the shared GameAssets.atlas, then unloads the atlas file mapped to
     * screenController.currentScreen. It must run while currentScreen still names the screen being
     * left; called after the switch it would unload the next screen's atlas. Screens that share an
     * atlas map to the same file: music and device song select, and game, game over and level
     * completed. Any other value falls to default and unloads nothing.
     */
    public final void unloadScreenAtlas() {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The null check keeps dispose from throwing when no atlas has been assigned.
        if (GameAssets.atlas != null) {

            GameAssets.atlas.dispose();
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // GameSettings.hdAssets picks the set: the HD paths when true, the standard ones
        // otherwise.
        if (GameSettings.hdAssets) {

            switch (screenController.currentScreen) {

                case MENU: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasMainMenuHD.atlas");

                    break;
                }
                case MUSICSELECT:
                case DEVICESONGSELECT: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasMusicSelectHD.atlas");

                    break;
                }
                case DIFFICULTYSELECT: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasDifficultSelectHD.atlas");

                    break;
                }
                case HELP: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasHelpHD.atlas");

                    break;
                }
                case GAME:
                case GAMEOVER:
                case LEVELCOMPLETED: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasGameHD.atlas");

                    break;
                }
                case STYLE: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasStyleSelectHD.atlas");

                    break;
                }
                case SETTINGS: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasSettingHD.atlas");

                    break;
                }
                case LOADINGSONG: {

                    GameAssets.assetManager.unload("data/AtlasHD/AtlasLoadingHD.atlas");

                    break;
                }
                default:
                    break;
            }
        } else {

            switch (screenController.currentScreen) {

                case MENU: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasMainMenu.atlas");

                    break;
                }
                case MUSICSELECT:
                case DEVICESONGSELECT: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasMusicSelect.atlas");

                    break;
                }
                case DIFFICULTYSELECT: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasDifficultSelect.atlas");

                    break;
                }
                case HELP: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasHelp.atlas");

                    break;
                }
                case GAME:
                case GAMEOVER:
                case LEVELCOMPLETED: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasGame.atlas");

                    break;
                }
                case STYLE: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasStyleSelect.atlas");

                    break;
                }
                case SETTINGS: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasSetting.atlas");

                    break;
                }
                case LOADINGSONG: {

                    GameAssets.assetManager.unload("data/Atlas/AtlasLoading.atlas");

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Nothing in this class resets the flag, so showSubmitScorePopup opens at most one dialog per
     * screen instance.
     */
    boolean submitScorePopupShown;
    SubmitScoreDialog submitScorePopup;

    /**
     * Opens the score dialog as a modal. It centers the dialog on the design area, disables touch
     * on every actor already on the stage, then grows the dialog from scale 0 to 1 about its
     * center over 0.5 seconds. The dialog stays untouchable until the scale action ends, so a tap
     * during the animation cannot reach it.
     */
    public final void showSubmitScorePopup() {

        if (!submitScorePopupShown) {

            submitScorePopupShown = true;

            submitScorePopup = new SubmitScoreDialog(this);

            // Centering works in design units: a 400-wide dialog on a 1280-wide design lands at x
            // = 640 - 200 = 440.
            submitScorePopup.setPosition(GameSettings.DESIGN_WIDTH / 2 - submitScorePopup.getWidth() / 2, GameSettings.DESIGN_HEIGHT / 2 - submitScorePopup.getHeight() / 2);

            // This runs before addActor, so the new dialog is not in the list and keeps its own
            // touch state; nothing in this method re-enables the actors it disables.
            for (Actor a : stage.getActors()) {

                a.setTouchable(Touchable.disabled);
            }

            stage.addActor(submitScorePopup);

            submitScorePopup.setTouchable(Touchable.disabled);
            // With the origin at the center, scaleTo grows the dialog outward from its middle
            // rather than from its lower-left corner.
            submitScorePopup.setOrigin(submitScorePopup.getWidth() / 2, submitScorePopup.getHeight() / 2);
            submitScorePopup.setScale(0);
            submitScorePopup.addAction(sequence(scaleTo(1, 1, 0.5f),
                    run(new Runnable() {

                        @Override
                        public void run() {

                            submitScorePopup.setTouchable(Touchable.enabled);
                        }
                    })));
        }
    }

    /**
     * Public, unlike the score flag, so code outside the package can read or reset it.
     */
    public boolean trackPopupShown;
    DownloadDialog trackPopup;

    /**
     * Same pattern as showSubmitScorePopup, for one saved track.
     */
    public final void showTrackPopup(TrackInfoSaveData trackInfoSaveData) {

        if (!trackPopupShown) {

            trackPopupShown = true;

            trackPopup = new DownloadDialog(this, trackInfoSaveData);

            trackPopup.setPosition(GameSettings.DESIGN_WIDTH / 2 - trackPopup.getWidth() / 2, GameSettings.DESIGN_HEIGHT / 2 - trackPopup.getHeight() / 2);

            for (Actor a : stage.getActors()) {

                a.setTouchable(Touchable.disabled);
            }

            stage.addActor(trackPopup);

            trackPopup.setTouchable(Touchable.disabled);
            trackPopup.setOrigin(trackPopup.getWidth() / 2, trackPopup.getHeight() / 2);
            trackPopup.setScale(0);
            trackPopup.addAction(sequence(scaleTo(1, 1, 0.5f),
                    run(new Runnable() {

                        @Override
                        public void run() {

                            trackPopup.setTouchable(Touchable.enabled);
                        }
                    })));
        }
    }

    public boolean updatePopupShown;
    UpdateTracksDialog updatePopup;

    /**
     * Same pattern as showSubmitScorePopup. updateTrackList reports its result through this popup,
     * so it must be shown first.
     */
    public final void showUpdatePopup() {

        if (!updatePopupShown) {

            updatePopupShown = true;

            updatePopup = new UpdateTracksDialog(this);

            updatePopup.setPosition(GameSettings.DESIGN_WIDTH / 2 - updatePopup.getWidth() / 2, GameSettings.DESIGN_HEIGHT / 2 - updatePopup.getHeight() / 2);

            for (Actor a : stage.getActors()) {

                a.setTouchable(Touchable.disabled);
            }

            stage.addActor(updatePopup);

            updatePopup.setTouchable(Touchable.disabled);
            updatePopup.setOrigin(updatePopup.getWidth() / 2, updatePopup.getHeight() / 2);
            updatePopup.setScale(0);
            updatePopup.addAction(sequence(scaleTo(1, 1, 0.5f),
                    run(new Runnable() {

                        @Override
                        public void run() {

                            updatePopup.setTouchable(Touchable.enabled);
                        }
                    })));
        }
    }

    /**
     * Merges the remote track list into MusicInfoSaveData in four passes. First it drops saved
     * styles that no remote track uses, then it adds or renames styles, then it drops saved tracks
     * missing from the remote list, and last it refreshes or adds each remote track under its
     * style. The result is written back and saved, the UPDATE_TRACK_LIST flag is cleared, and
     * success is recorded on updatePopup. Any exception jumps to the catch, which records failure
     * instead; if it is thrown before the save, nothing is written.
     */
    public final void updateTrackList() {

        try {

            AssetLoader assetLoader = screenController.assetLoader;
            Array<TrackInfo> listOfTracks = assetLoader.loadTrackList();
            Array<StyleInfoSaveData> listStyles = MusicInfoSaveData.instance.getListStyles();

            // Pass 1: a saved style survives only if some remote track carries its id. After a
            // removal, removeIndex(i--) steps back so the element that shifted into slot i is
            // checked next.
            for (int i = 0; i < listStyles.size; i++) {

                boolean remove = true;

                for (int j = 0; j < listOfTracks.size; j++) {

                    if (listStyles.get(i).getId() == listOfTracks.get(j).getStyleId()) {

                        remove = false;
                    }
                }

                if (remove) {

                    listStyles.removeIndex(i--);
                }
            }

            // Pass 2: a matching style takes the remote style name, and the last matching track
            // wins. A style id seen for the first time gets a new entry, so later tracks with that
            // id match it instead of creating duplicates.
            for (int i = 0; i < listOfTracks.size; i++) {

                boolean add = true;

                for (int j = 0; j < listStyles.size; j++) {

                    if (listOfTracks.get(i).getStyleId() == listStyles.get(j).getId()) {

                        listStyles.get(j).setName(listOfTracks.get(i).getStyleName());

                        add = false;
                    }
                }

                if (add) {

                    StyleInfoSaveData style = new StyleInfoSaveData();
                    style.setId(listOfTracks.get(i).getStyleId());
                    style.setName(listOfTracks.get(i).getStyleName());
                    listStyles.add(style);
                }
            }

            // Pass 3: removes saved tracks whose id is absent from the remote list, using the same
            // i-- step back. Tracks match by id only, so a track whose remote style changed stays
            // under its old saved style.
            for (int j = 0; j < listStyles.size; j++) {

                for (int i = 0; i < listStyles.get(j).getListTracks().size; i++) {

                    boolean remove = true;

                    for (int k = 0; k < listOfTracks.size; k++) {

                        if (listOfTracks.get(k).getId() == listStyles.get(j).getListTracks().get(i).getId()) {

                            remove = false;
                        }
                    }

                    if (remove) {

                        listStyles.get(j).getListTracks().removeIndex(i--);
                    }
                }
            }

            // Pass 4: a saved track with the same id, in any style, has its name, size, download
            // URL and length refreshed; its other saved fields are kept. An unmatched track is
            // built with file names taken from its name, so a track named Intro gets Intro.sng and
            // Intro.mp3, and is then added to its style.
            for (int k = 0; k < listOfTracks.size; k++) {

                TrackInfo trackInfo = listOfTracks.get(k);

                boolean add = true;

                for (int j = 0; j < listStyles.size; j++) {

                    for (int i = 0; i < listStyles.get(j).getListTracks().size; i++) {

                        TrackInfoSaveData trackInfoSaveData = listStyles.get(j).getListTracks().get(i);
                        if (trackInfoSaveData.getId() == trackInfo.getId()) {

                            trackInfoSaveData.setName(trackInfo.getName());
                            trackInfoSaveData.setSize(trackInfo.getSize());
                            trackInfoSaveData.setUrlToDownload(trackInfo.getDownloadURL());
                            trackInfoSaveData.setLenght(trackInfo.getLenght());

                            System.out.println("Track Info: " + trackInfoSaveData.isDefaultSong());

                            add = false;
                        }
                    }
                }

                if (add) {

                    TrackInfoSaveData trackInfoSaveData = new TrackInfoSaveData();

                    trackInfoSaveData.setId(trackInfo.getId());
                    trackInfoSaveData.setName(trackInfo.getName());
                    trackInfoSaveData.setSize(trackInfo.getSize());
                    trackInfoSaveData.setUrlToDownload(trackInfo.getDownloadURL());
                    trackInfoSaveData.setStyleId(trackInfo.getStyleId());
                    trackInfoSaveData.setLenght(trackInfo.getLenght());
                    trackInfoSaveData.setMetadataFileName(trackInfo.getName() + ".sng");
                    trackInfoSaveData.setMusicFileName(trackInfo.getName() + ".mp3");

                    // Pass 2 ensured a style exists for every remote style id, so a new track
                    // always finds a style here.
                    for (int j = 0; j < listStyles.size; j++) {

                        if (listStyles.get(j).getId() == trackInfo.getStyleId()) {

                            listStyles.get(j).getListTracks().add(trackInfoSaveData);
                        }
                    }

                    System.out.println("New track");
                }
            }

            // Writing the list back and saving make the merge persistent; clearing
            // UPDATE_TRACK_LIST records that the update has been done.
            MusicInfoSaveData.instance.setListStyles(listStyles);
            MusicInfoSaveData.save();

            GameSettings.setSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST, false);

            updatePopup.tracksUpdated = true;
            updatePopup.updateFailed = false;

        } catch (Exception e) {

            System.out.println("ERROR DURING UPDATE: " + e.getMessage());
            updatePopup.updateFailed = true;
            updatePopup.tracksUpdated = false;
        }
    }

    /**
     * Walks the directory tree under path depth-first, recursing into each subdirectory. It
     * appends a DeviceSongInfo of name and path for every file whose extension equals "mp3". The
     * comparison is case-sensitive, so a file ending in .MP3 is skipped. The method only appends,
     * so scanning the same tree twice lists each file twice.
     */
    public final void loadDeviceSongs(String path) {

        File directory = new File(path);
        File[] fList = directory.listFiles();

        // listFiles returns null when the path is not a directory or cannot be read, and such a
        // path adds nothing.
        if (fList == null) {
            return;
        }

        // Counts songs only for the log line, and each recursive call starts its own count at 1.
        int song = 1;

        for (int i = 0; i < fList.length; i++) {

            File file = fList[i];
            if (file.isDirectory()) {

                loadDeviceSongs(file.getAbsolutePath());
            } else {

                FileHandle fileHandle = Gdx.files.absolute(file.getAbsolutePath());

                if (fileHandle.extension().equals("mp3")) {

                    System.out.println("Song " + song + ": " + fileHandle.path());

                    DeviceSongInfo deviceSongInfo = new DeviceSongInfo(fileHandle.name(), fileHandle.path());
                    GameSettings.deviceSongs.add(deviceSongInfo);

                    song++;
                }
            }
        }
    }
}
