/*
 * Builds the track list for the style chosen in GameSettings.styleIndex and routes touch input to
 * its stage. The constructor lays out a backdrop, a clickable score box that opens the
 * submit-score popup, and a panel with a title and a back button. It then makes one TrackButton
 * per track of the style, keeps or drops each by download state and debug mode, and stacks the
 * kept buttons in a vertical scroll pane over the panel. A click on a downloaded track writes its
 * details into GameSettings, opens its music on the screen controller and asks the controller for
 * the next screen.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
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
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;
import com.ralmeza.util.ScreenScale;
import com.ralmeza.util.ShadowLabel;

import java.util.ArrayList;

/**
 * Track picker for the style selected by GameSettings.styleIndex. Only downloaded tracks are
 * listed unless debug mode is on. Choosing a track loads its music and moves to the next screen.
 */
public final class TrackSelectionScreen extends BaseScreen {
    private Image scoreBox;
    private Image headerImage;

    private ImageButton backButton;
    private Label scoreLabel;

    private ImageGroupActor backdrop;
    private Image panel;
    private ScrollPane trackScroll;
    private ShadowLabel titleLabel;
    private ArrayList<TrackButton> trackButtons;

    public TrackSelectionScreen(GameApplication gameApp, boolean showLoadingPopup) {
        super(gameApp, true);

        screenController.platform.logEvent("MusicSelection", false);

        // Menu music starts only if it is not already playing and music is enabled, so coming back
        // to this screen does not restart it.
        if (!GameAssets.menuMusic.isPlaying() && GameSettings.musicEnabled) {
            GameAssets.menuMusic.play();
        }

        backdrop = new ImageGroupActor();
        backdrop.addSprite(GameAssets.mainMenuBackground);
        stage.addActor(backdrop);

        headerImage = new Image(GameAssets.blackFadeMenu);
        stage.addActor(headerImage);

        scoreBox = new Image(GameAssets.scoreBox);
        // Places the box near the top-right corner, with margins of 5% of its width and 10% of its
        // height.
        scoreBox.setPosition(
                GameSettings.DESIGN_WIDTH - scoreBox.getWidth() * 1.05f,
                GameSettings.DESIGN_HEIGHT - scoreBox.getHeight() * 1.1f);

        scoreLabel = new Label("                ", GameAssets.labelStyleSmall);
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setText(String.valueOf(GameSettings.getTotalScore()));

        // The label starts a quarter of the way into the box and is centred vertically on it.
        scoreLabel.setPosition(
                scoreBox.getX() + scoreBox.getWidth() * 0.25f,
                scoreBox.getY() + scoreBox.getHeight() / 2 - scoreLabel.getHeight() / 2);

        final TrackSelectionScreen screen = this;

        // The box and the label each get a listener, so a tap on either plays the sound and opens
        // the submit-score popup.
        scoreBox.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);

                screen.showSubmitScorePopup();
                super.clicked(event, x, y);
            }
        });

        scoreLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);
                screen.showSubmitScorePopup();
                super.clicked(event, x, y);
            }
        });

        stage.addActor(scoreBox);
        stage.addActor(scoreLabel);

        panel = new Image(GameAssets.tracksPanel);
        // Centred on the design area, then raised by half of GameSettings.menuOffset.
        panel.setPosition(
                GameSettings.DESIGN_WIDTH / 2 - panel.getWidth() / 2,
                GameSettings.DESIGN_HEIGHT / 2 - panel.getHeight() / 2 + GameSettings.menuOffset / 2.0f);
        stage.addActor(panel);

        titleLabel = new ShadowLabel(
                "                                                           ",
                GameAssets.labelStyleMedium,
                ShadowLabel.shadowOffsetY);

        titleLabel.setAlignment(Align.center);
        titleLabel.setText("Track Selection");
        titleLabel.setFontScale(1.1f);
        // Placed toScreenY(200) below the panel's top edge; the shadow goes onto the stage before
        // the title so it draws beneath the text.
        titleLabel.setY(panel.getY() + panel.getHeight() - ScreenScale.toScreenY(200));
        titleLabel.addShadowToStage(stage, ShadowLabel.shadowAlpha);

        stage.addActor(titleLabel);

        backButton = new ImageButton(new SpriteDrawable(GameAssets.backButton));
        // The button straddles the panel's bottom edge, with half of it above and half below.
        backButton.setPosition(
                GameSettings.DESIGN_WIDTH / 2 - backButton.getWidth() / 2,
                panel.getY() - backButton.getHeight() / 2
        );
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);
                screenController.goToPreviousScreen();
                super.clicked(event, x, y);
            }
        });
        stage.addActor(backButton);

        // This local list shadows the field until it is stored after the loop.
        ArrayList<TrackButton> trackButtons = new ArrayList<TrackButton>();
        // The style's track list is looked up again on each pass; if it is empty, no buttons are
        // made and the pane is empty.
        for (int i = 0; i < MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().size; i++) {
            final TrackInfoSaveData track = MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(i);

            TrackButton btn = new TrackButton(track.getName(), track, this);
            // position is the index in the style's full list, so when undownloaded tracks are
            // hidden it can differ from the button's row in the pane.
            final int position = i;

            btn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // A track that isn't downloaded, which is listed only in debug mode, ignores
                    // the click.
                    if (track.isDownloaded()) {
                        GameSettings.trackId = track.getId();
                        GameSettings.trackIndex = position;
                        GameSettings.lastSongName = track.getName();

                        GameSettings.songLength = track.getLenght();
                        // Every selection records SONG3ROCK as the selected song, whatever track
                        // was chosen.
                        GameSettings.selectedSong = GameSettings.SongId.SONG3ROCK;

                        // Default songs are read from internal assets under SONG_DIRECTORY, and
                        // all others from external storage under LOOPER_SONG_DIRECTORY.
                        FileHandle musicFile = track.isDefaultSong() ?
                                Gdx.files.internal(GameSettings.SONG_DIRECTORY + track.getMusicFileName()) :
                                Gdx.files.external(GameSettings.LOOPER_SONG_DIRECTORY + track.getMusicFileName());

                        // On desktop a fixed local file is played instead of the selected track
                        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                            musicFile = Gdx.files.absolute(GameSettings.TEST_SONG_FILE_NAME);
                        }

                        // The music is opened before the screen changes, so the controller already
                        // holds it when the next screen starts.
                        screenController.music = Gdx.audio.newMusic(musicFile);
                        screenController.goToNextScreen();
                    }
                    super.clicked(event, x, y);
                }
            });

            // Outside debug mode only downloaded tracks are listed
            if (!GameSettings.DEBUG_ENABLED) {
                if (track.isDownloaded()) {
                    trackButtons.add(btn);
                }
            } else {
                trackButtons.add(btn);
            }
        }

        this.trackButtons = trackButtons;
        trackScroll = createTrackPane(this.trackButtons);
        stage.addActor(trackScroll);

        GameSettings.deviceSongPath = "C:/Users/jdoe/Desktop/looper";
    }

    private ScrollPane createTrackPane(ArrayList<TrackButton> tracks) {
        Table trackTable = new Table();
        final ScrollPane pane = new ScrollPane(trackTable);

        // The width comes from the first button; an empty list gives an empty pane. The pane is
        // 35% wider than one button.
        pane.setWidth(tracks.isEmpty() ? 0 : tracks.get(0).getWidth() * 1.35f);
        // Two thirds of the panel's height, starting at the panel's left edge and toScreenY(230)
        // above its bottom.
        pane.setHeight(panel.getHeight() / 1.5f);
        pane.setX(panel.getX());
        pane.setY(panel.getY() + ScreenScale.toScreenY(230));

        // Each button gets its own row; the defaults set on each pass give every cell added after
        // them a scaled 50-unit gap below.
        for (int i = 0; i < tracks.size(); i++) {
            TrackButton btn = tracks.get(i);
            trackTable.defaults().spaceBottom(ScreenScale.toScreenY(50));
            trackTable.add(btn);
            trackTable.row();
        }

        return pane;
    }

    /**
     * Key events, mouse moves and scrolling are reported as unhandled.
     */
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

    /**
     * Touches go straight to the stage, and its result tells whether a stage actor handled them.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return stage.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return stage.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return stage.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void render() {
        // Clears only the colour buffer, then advances the stage's actors by the frame's delta
        // before drawing them.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.graphics.getDeltaTime();
        stage.act(delta);
        stage.draw();
    }
}
