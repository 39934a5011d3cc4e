/*
 * A Label that carries a second Label as its shadow. Text, font scale, width and positions are
 * copied onto the shadow, with its y shifted by gapY design units through ScreenScale.toScreenY.
 * The shadow is a separate actor and shows only after addShadowToStage or addShadowToGroup adds
 * it, tinted black at the given alpha. Adding it before the label makes it draw behind.
 */
package com.ralmeza.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public final class ShadowLabel extends Label {
	private Label shadowLabel;
	public static float shadowOffsetX = 5.0f;
	public static float shadowOffsetY = -10.0f;
	public static float shadowAlpha = 0.7f;
	public static float shadowScale = 1.0f;
	private float gapY;

	public ShadowLabel(CharSequence text, LabelStyle style, float gapY) {
		super(text, style);
		this.gapY = gapY;
		shadowLabel = new Label(text, style);
		shadowLabel.setAlignment(Align.center);
	}

	@Override
	public final void setWidth(float width) {
		// shadowLabel is null until the superclass constructor has returned, so a call made during
		// that constructor must skip the copy.
		if (shadowLabel != null) {
			shadowLabel.setWidth(width);
		}
		super.setWidth(width);
	}

	@Override
	public final void setText(CharSequence newText) {
		super.setText(newText);
		shadowLabel.setText(newText);
	}

	@Override
	public final void setY(float y) {
		super.setY(y);
		shadowLabel.setY(ScreenScale.toScreenY(gapY) + y);
	}

	@Override
	public final void setX(float x) {
		super.setX(x);
		// Only y gets the gap; x is copied unchanged.
		shadowLabel.setX(x);
	}

	@Override
	public final void setPosition(float x, float y) {
		// The copy keeps the gapY offset that setY gives it.
		shadowLabel.setPosition(x, ScreenScale.toScreenY(gapY) + y);
		super.setPosition(x, y);
	}

	@Override
	public final void setFontScale(float fontScale) {
		super.setFontScale(fontScale);
		shadowLabel.setFontScale(fontScale);
	}

	public final void addShadowToStage(Stage backStage, float alpha) {
		shadowLabel.setColor(0, 0, 0, alpha);
        backStage.addActor(shadowLabel);
    }
	
	public final void addShadowToGroup(Group backStage, float alpha) {
		shadowLabel.setColor(0, 0, 0, alpha);
		backStage.addActor(shadowLabel);
	}
}
