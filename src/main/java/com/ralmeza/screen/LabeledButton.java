/*
 * Image button drawn with the shared normal and pressed button sprites, carrying a centered text
 * label with a shadow that sits one third of the way up the button.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameAssets;
import com.ralmeza.util.ShadowLabel;

public final class LabeledButton extends ImageButton {

    private ShadowLabel label;

    public LabeledButton(String text) {

        super(new SpriteDrawable(GameAssets.styleButton), new SpriteDrawable(GameAssets.styleButtonPressed));
        label = new ShadowLabel("                                     ", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetX);
        label.setAlignment(Align.center);
        label.setFontScale(1f);
        label.setText(text);
        // getHeight here comes from the up sprite passed to super, so the label's baseline sits at
        // one third of the button's height.
        label.setY(getHeight() / 3);
        label.addShadowToGroup(this, ShadowLabel.shadowScale);
        addActor(label);
    }
}
