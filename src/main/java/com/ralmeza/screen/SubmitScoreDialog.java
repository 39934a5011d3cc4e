/*
 * Builds a score-submission popup as a standalone Group rather than a PopupDialog: a background, a
 * shadowed title and three buttons placed at fractions of the background's size. The submit and
 * cancel buttons play the button sound when pressed. The close button also plays it, then shrinks
 * and removes the screen's submitScorePopup and clears its shown flag. The screen argument is used
 * only inside the close listener.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.util.ShadowLabel;

public final class SubmitScoreDialog extends Group {
    private Image background;
    private ShadowLabel titleLabel;
    private ImageButton submitButton;
    private ImageButton cancelButton;
    private ImageButton closeButton;

    public SubmitScoreDialog(BaseScreen screen) {
        background = new Image(GameAssets.popUpBack);
        // The shadow offset is fixed when the label is built; the shadow itself is added to the
        // group later, after the background.
        titleLabel = new ShadowLabel("Submit Score", GameAssets.labelStyleLarge, ShadowLabel.shadowOffsetY);
        titleLabel.setAlignment(Align.center);
        titleLabel.setText("Submit Score");
        titleLabel.setFontScale(1.1f);
        // Centred horizontally on the background using the label's current width.
        titleLabel.setX(background.getWidth() / 2 - titleLabel.getWidth() / 2);
        // The title sits at 82% of the background's height.
        titleLabel.setY(background.getHeight() * 0.82f);

        submitButton =
                new ImageButton(
                        new SpriteDrawable(GameAssets.popUpViewButton),
                        new SpriteDrawable(GameAssets.popUpViewButtonPressed));

        // Submit is centred horizontally at half the popup's height, and cancel sits below it at
        // 20%.
        submitButton.setPosition(
                background.getWidth() / 2 - submitButton.getWidth() * 0.5f,
                background.getHeight() * 0.5f);

        submitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);

                super.clicked(event, x, y);
            }
        });

        cancelButton =
                new ImageButton(
                        new SpriteDrawable(GameAssets.popUpOkButton),
                        new SpriteDrawable(GameAssets.popUpOkButtonPressed));

        cancelButton.setPosition(
                background.getWidth() / 2 - cancelButton.getWidth() * 0.5f,
                background.getHeight() * 0.2f);

        cancelButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);

                GameSettings.getTotalScore();

                super.clicked(event, x, y);
            }
        });

        closeButton = new ImageButton(
                new SpriteDrawable(GameAssets.popUpCloseButton),
                new SpriteDrawable(GameAssets.popUpCloseButtonPressed));
        // As in PopupDialog, a third of the close button overhangs the top-right corner.
        closeButton.setPosition(
                background.getWidth() - (closeButton.getWidth() / 1.5f),
                background.getHeight() - (closeButton.getHeight() / 1.5f));

        closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.playSound(GameAssets.button2Sound);
                // The close button animates screen.submitScorePopup rather than this group. After
                // shrinking over 0.25 s it re-enables touch on all stage actors, removes that
                // popup and clears submitScorePopupShown.
                screen.submitScorePopup.addAction(
                        Actions.sequence(
                                Actions.scaleTo(0, 0, 0.25f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (Actor actor : screen.stage.getActors()) {
                                            actor.setTouchable(Touchable.enabled);
                                        }

                                        screen.submitScorePopup.remove();
                                        screen.submitScorePopupShown = false;
                                    }
                                }))
                );

                super.clicked(event, x, y);
            }
        });

        // The group is sized to the background so its bounds match the popup image that all
        // children are placed against.
        this.setSize(background.getWidth(), background.getHeight());
        // The order of adding sets the drawing order: background first, then the title's shadow,
        // the title, and the buttons on top.
        addActor(background);
        titleLabel.addShadowToGroup(this, ShadowLabel.shadowAlpha);
        addActor(titleLabel);
        addActor(submitButton);
        addActor(cancelButton);
        addActor(closeButton);
    }
}
