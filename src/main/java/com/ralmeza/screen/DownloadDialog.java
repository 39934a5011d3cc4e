/*
 * Offers one track for download in a popup, then follows the download's progress each frame. The
 * OK listener sets downloading and calls DownloadTracks with the track's id. act then takes the
 * percentage from the download object, scales the bar to it and prints the number. At 100 the
 * dialog dismisses itself and the controller moves to the style screen. The inherited messageLabel
 * is created here because PopupDialog never assigns it.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.game.info.DownloadTracks;
import com.ralmeza.savedata.TrackInfoSaveData;
import com.ralmeza.util.ScreenScale;

public final class DownloadDialog extends PopupDialog {
    /**
     * Public flag, false until OK is pressed; it switches act from showing the track details to
     * showing the progress bar.
     */
    public boolean downloading;
    TrackInfoSaveData track;
    /**
     * Percentage from 0 to 100 as last read in act; the bar's scale and the percent text both come
     * from it.
     */
    private int progress = 0;
    private DownloadTracks download;

    private Image progressBackground;
    private Image progressBar;
    private Label percentLabel;

    public DownloadDialog(BaseScreen screen, TrackInfoSaveData track) {
        super(screen);
        this.track = track;
        this.downloading = false;
        this.download = new DownloadTracks(screen.screenController);

        titleLabel.setText("Download Track");

        messageLabel = new Label("                                           ", GameAssets.labelStyleMedium);
        messageLabel.setAlignment(Align.center);
        messageLabel.setY(getHeight() * 0.6f);
        messageLabel.setFontScale(0.76f);
        messageLabel.setColor(Color.BLACK);

        addActor(messageLabel);

        progressBackground = new Image(GameAssets.sliderBack);
        // Centred horizontally by subtracting half the image width from half the dialog width.
        progressBackground.setX(getWidth() / 2 - progressBackground.getWidth() / 2);
        progressBackground.setY(getHeight() * 0.45f);

        addActor(progressBackground);

        progressBar = new Image(GameAssets.sliderBar);
        // The bar starts at the same corner as its background, so scaling it horizontally fills
        // the slot from the left.
        progressBar.setPosition(progressBackground.getX(), progressBackground.getY());

        progressBar.setScaleX(ScreenScale.toScreenX(40));
        addActor(progressBar);

        percentLabel = new Label("                                              ", GameAssets.labelStyleMedium);
        percentLabel.setAlignment(Align.center);
        // Placed at 95% of the background's height, just below the bar.
        percentLabel.setY(progressBackground.getY() * 0.95f);
        percentLabel.setFontScale(0.5f);

        addActor(percentLabel);

        final DownloadDialog dialog = this;

        addOkListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Setting the flag here switches act to the progress view from the next frame,
                // while downloadTrack receives the track's id.
                dialog.downloading = true;
                dialog.download.downloadTrack(dialog.track.getId());
                // Hidden here and again on every act while downloading, so the button cannot be
                // pressed a second time.
                okButton.setVisible(false);
                super.clicked(event, x, y);
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (downloading) {
            // Unpacking sets the download's progress back to 0 when it ends, so a track already
            // marked downloaded counts as 100.
            progress = track.isDownloaded() ? 100 : download.progress;
            okButton.setVisible(false);
            progressBackground.setVisible(true);
            progressBar.setVisible(true);

            messageLabel.setText("Downloading. Please wait...");
        } else {
            progressBackground.setVisible(false);
            progressBar.setVisible(false);

            messageLabel.setText("Name: " + track.getName() + "\nSize: " + track.getSize());
        }

        // Example: a progress of 45 gives a scale of 0.45, so the bar covers 45% of its width and
        // the label reads "45".
        progressBar.setScaleX(progress / 100f);
        percentLabel.setText(String.valueOf(progress));

        // Reaching 100 dismisses the dialog and switches to the style screen.
        if (progress == 100)
        {
            dismiss();
            screen.screenController.transitionTo(GameApplication.Screen.STYLE);
        }
    }
}
