/*
 * Provides the popup frame that the track dialogs extend: a Group sized to its background image,
 * with a centred title, a close button at the top-right corner and an OK button near the bottom.
 * Subclasses attach their OK behaviour through addOkListener and must create messageLabel
 * themselves. dismiss shrinks the popup, then restores touch to the stage's actors, removes the
 * popup and clears the host screen's popup flags.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameAssets;

public class PopupDialog extends Group {
    protected Image background;
    protected Label titleLabel;
    /**
     * Declared but never assigned here; a subclass must create it before using it.
     */
    protected Label messageLabel;
    private ImageButton closeButton;
    protected ImageButton okButton;
    BaseScreen screen;

    public PopupDialog(BaseScreen host) {
        this.screen = host;
        background = new Image(GameAssets.popUpBack);
        // The group takes the background's size, so every later position is a fraction of the
        // popup image.
        setWidth(background.getWidth());
        setHeight(background.getHeight());

        addActor(background);

        titleLabel = new Label("                                    ", GameAssets.labelStyleMedium);
        titleLabel.setAlignment(Align.center);
        titleLabel.setY(getHeight() * 0.85f);
        addActor(titleLabel);

        closeButton = new ImageButton(
                new SpriteDrawable(GameAssets.popUpCloseButton),
                new SpriteDrawable(GameAssets.popUpCloseButtonPressed));
        // Offsetting by two thirds of the button leaves a third of it past the right and top
        // edges; with a 600-wide popup and a 90-wide button, x is 540 and the button reaches 630.
        closeButton.setX(getWidth() - (closeButton.getWidth() / 1.5f));
        closeButton.setY(getHeight() - (closeButton.getHeight() / 1.5f));

        final PopupDialog dialog = this;

        closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                dialog.dismiss();
                super.clicked(event, x, y);
            }
        });

        addActor(closeButton);

        okButton = new ImageButton(
                new SpriteDrawable(GameAssets.popUpOkButton),
                new SpriteDrawable(GameAssets.popUpOkButtonPressed));
        okButton.setX(getWidth() / 2 - okButton.getWidth() / 2);
        okButton.setY(getHeight() * 0.1f);

        addActor(okButton);
    }

    /**
     * The OK button has no listener of its own here, so the listeners added through this method
     * decide what it does.
     */
    public final void addOkListener(ClickListener listener) {
        okButton.addListener(listener);
    }

    public final void dismiss() {
        final PopupDialog dialog = this;

        // Scales toward the group's origin over 0.25 s; the run step fires only after the scaling
        // finishes.
        this.addAction(
                Actions.sequence(
                        Actions.scaleTo(0, 0, 0.25f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Touch is re-enabled on every top-level actor of the host stage,
                                // and both popup flags are cleared whichever dialog is closing.
                                for (Actor actor : dialog.screen.stage.getActors()) {
                                    actor.setTouchable(Touchable.enabled);
                                }

                                dialog.remove();
                                dialog.screen.trackPopupShown = false;
                                dialog.screen.updatePopupShown = false;
                            }
                        }))
        );
    }
}
