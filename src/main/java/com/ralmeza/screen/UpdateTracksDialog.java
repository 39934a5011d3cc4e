/*
 * Asks whether to fetch new tracks, then shows the state of the update. The first OK press calls
 * the host screen's updateTrackList and sets updating. The public tracksUpdated and updateFailed
 * flags, which act only reads, decide which message is shown. Once tracksUpdated is set, another
 * OK press dismisses the dialog and opens the style screen.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;

public final class UpdateTracksDialog extends PopupDialog {
    private float elapsed = 0;
    private String updatingText = "Updating tracks ...";
    private String typedText = "";
    private int charIndex = 0;
    
    /**
     * Set by the OK listener; while it is true and tracksUpdated is false, act animates the
     * waiting message.
     */
    public boolean updating = false;
    public boolean tracksUpdated = false;
    public boolean updateFailed = false;

    public UpdateTracksDialog(BaseScreen screen) {
        super(screen);

        titleLabel.setText("Update Tracks");

        messageLabel = new Label("                             ", GameAssets.labelStyleMedium);
        messageLabel.setAlignment(Align.center);
        messageLabel.setWidth(getWidth() / 1.1f);
        messageLabel.setFontScale(0.85f);
        messageLabel.setColor(Color.BLACK);
        messageLabel.setWrap(true);
        messageLabel.setText("New tracks are avaliable. Do you want to get them NOW?");
        messageLabel.setY(getHeight() * 0.6f);
        addActor(messageLabel);

        final UpdateTracksDialog dialog = this;

        addOkListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!dialog.tracksUpdated) {
                    screen.updateTrackList();
                    dialog.updating = true;

                } else {
                    dialog.dismiss();
                    screen.screenController.transitionTo(GameApplication.Screen.STYLE);

                }
                super.clicked(event, x, y);
            }
        });
    }

    @Override
    public void act(float delta) {
        // Types the updating message one character at a time while waiting
        if (updating && !tracksUpdated) {
            elapsed += delta;
            // elapsed is reset to 0 rather than reduced, so each character waits at least 0.15 s;
            // the 19-character text takes about 2.9 s per cycle.
            if (elapsed > 0.15f) {
                typedText += updatingText.charAt(charIndex);
                charIndex++;
                elapsed = 0;

                // When the last character is added, the text is cleared before it is shown, so the
                // cycle starts again from empty.
                if (typedText.length() == updatingText.length()) {
                    typedText = "";
                    charIndex = 0;
                }

                messageLabel.setText(typedText);

            }
        }

        if (tracksUpdated && !updateFailed) {
            messageLabel.setText("Tracks updated");

            // This runs on every frame while the update is reported as successful, setting
            // LAST_TRACK_LIST_UPDATE to 0 and clearing the UPDATE_TRACK_LIST flag.
            GameSettings.setPreferenceInt(GameSettings.PreferenceKey.LAST_TRACK_LIST_UPDATE, 0);
            GameSettings.setSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST, false);
        }

        if (!tracksUpdated && updateFailed) {
            messageLabel.setText("Please try again later");
        }

        // super.act runs last, so actions such as the dismiss animation advance after the message
        // text is set.
        super.act(delta);
    }
}
