/*
 * Builds a PopupDialog over LevelWonScreen that asks the player to rate the game. It shows a
 * centred black message and replaces the title with a shadowed "Please rate us" heading. Its OK
 * listener calls the screen controller's platform.rateGame() before the default click handling.
 */
package com.ralmeza.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameAssets;
import com.ralmeza.game.screen.LevelWonScreen;
import com.ralmeza.screen.PopupDialog;
import com.ralmeza.util.ShadowLabel;

public final class RateDialog extends PopupDialog {

    private ShadowLabel rateLabel;

    public RateDialog(final LevelWonScreen parent) {
        super(parent);

        messageLabel = new Label("If you Like our game\n\nplease rate us",
                GameAssets.labelStyleMedium);
        messageLabel.setColor(Color.BLACK);
        messageLabel.setAlignment(Align.center);
        messageLabel.setWidth(getWidth());
        // Centres the message on the background: x is half the background width minus half the
        // label width, and y is 40% of the background height.
        messageLabel.setPosition(
                background.getWidth() / 2 - messageLabel.getWidth() * 0.5f,
                background.getHeight() * 0.4f);

        // The click listener only defers to ClickListener, so clicking the message does nothing
        // extra.
        messageLabel.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent e, float x, float y) {
                super.clicked(e, x, y);
            }
        });

        addActor(messageLabel);

        addOkListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent e, float x, float y) {
                parent.screenController.platform.rateGame();
                super.clicked(e, x, y);
            }
        });

        // The title is emptied so that rateLabel serves as the heading.
        titleLabel.setText("");
        rateLabel = new ShadowLabel("", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetY);
        rateLabel.setAlignment(Align.center);
        rateLabel.setWidth(getWidth());
        rateLabel.setText("Please rate us");
        rateLabel.setFontScale(1.1f);
        rateLabel.setAlignment(Align.center);
        // The heading sits at 87% of the dialog height and spans the dialog width, with its text
        // centred.
        rateLabel.setY(getHeight() * 0.87f);
        rateLabel.addShadowToGroup(this, ShadowLabel.shadowAlpha);
        addActor(rateLabel);
    }
}
