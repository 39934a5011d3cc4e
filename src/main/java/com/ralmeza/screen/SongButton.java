/*
 * A track button drawn from the normal and pressed track sprites, labelled with at most the first
 * 17 characters of the title.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameAssets;

public final class SongButton extends ImageButton {
	private Label titleLabel;

	public SongButton(String title) {
		super(new SpriteDrawable(GameAssets.trackButton), new SpriteDrawable(GameAssets.trackButtonPressed));
		// A 20-character title keeps its first 17 characters; shorter titles are used whole.
		String cutDownTitle = title.substring(0, title.length() > 17 ? 17 : title.length());

		titleLabel = new Label("                                    ", GameAssets.labelStyleMedium);
		titleLabel.setAlignment(Align.center);
		titleLabel.setFontScale(0.85f);
		titleLabel.setText(cutDownTitle);
		titleLabel.setY(getHeight() / 3.0f);
		addActor(titleLabel);
	}
}
