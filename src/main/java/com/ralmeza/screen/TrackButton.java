/*
 * A track list entry: an image button with a centred, shadowed title. Tracks whose save data is
 * not marked as downloaded also get a download button on the right edge. Tapping it asks the
 * owning screen to show a popup for that track's save data.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameAssets;
import com.ralmeza.savedata.TrackInfoSaveData;
import com.ralmeza.util.ShadowLabel;

public final class TrackButton extends ImageButton {

	/**
	 * Stays null when the track is already downloaded.
	 */
	private ImageButton downloadButton;

	/**
	 * The run of spaces sets the label's starting width, and the title is centred within it.
	 */
	private ShadowLabel titleLabel = new ShadowLabel(
			"                                    ", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetX);

	public TrackButton(String title, final TrackInfoSaveData saveData,
			final BaseScreen screen) {
		super(new SpriteDrawable(GameAssets.trackButton),
				new SpriteDrawable(GameAssets.trackButtonPressed));

		titleLabel.setAlignment(Align.center);
		titleLabel.setFontScale(0.85f);
		titleLabel.setText(title);
		// Puts the title's bottom edge a third of the way up the button.
		titleLabel.setY(getHeight() / 3f);
		titleLabel.addShadowToGroup(this, ShadowLabel.shadowScale);

		addActor(titleLabel);

		if (!saveData.isDownloaded()) {
			downloadButton = new ImageButton(new SpriteDrawable(
					GameAssets.downloadButton), new SpriteDrawable(
					GameAssets.downloadButtonPressed));
			// The download button overhangs the right edge by a third of its width. For example,
			// one 60 wide starts 40 in from the edge. It is centred vertically.
			downloadButton.setX(getWidth() - (downloadButton.getWidth() / 1.5f));
			downloadButton.setY(getHeight() / 2f
					- (downloadButton.getHeight() / 2f));

			downloadButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					screen.showTrackPopup(saveData);
					super.clicked(event, x, y);
				}
			});

			addActor(downloadButton);
		}
	}
}
