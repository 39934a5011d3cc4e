/*
 * Builds a difficulty button that shows its record below it and up to three stars on it. A score
 * label and an accuracy label sit under the button, and three empty star slots sit side by side on
 * its right half. A filled star is laid on the first one, two or three slots, as the star count
 * asks.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameAssets;
import com.ralmeza.util.ScreenScale;

public final class DifficultyButton extends ImageButton {
	private Label scoreLabel;
	private Label accuracyLabel;
	private Image slot1Image;
	private Image slot2Image;
	private Image slot3Image;
	private Image starImage;

	public DifficultyButton(SpriteDrawable texture, int stars, int score, float accuracy) {
		super(texture);
		// Difficulty Button
		scoreLabel = new Label(("Score: " + score), GameAssets.labelStyleSmall);
		scoreLabel.setColor(Color.BLACK);
		// A negative y puts the labels 30% of the button's height below its bottom edge.
		scoreLabel.setPosition(getWidth() * 0.1f, getHeight() * -0.3f);
		addActor(scoreLabel);
		
		// The float is printed as it is, so an accuracy of 87 shows as 87.0%.
		accuracyLabel = new Label((accuracy + "%"), GameAssets.labelStyleSmall);
		accuracyLabel.setColor(Color.BLACK);
		accuracyLabel.setPosition(getWidth() * 0.7f, getHeight() * -0.3f);
		addActor(accuracyLabel);
		
		slot1Image = new Image(GameAssets.starBackLeft);
		slot1Image.setPosition(getWidth() * 0.55f, getHeight() * 0.32f);
		addActor(slot1Image);
		
		slot2Image = new Image(GameAssets.starBackCenter);
		// The slots step right from 55% of the button's width by 1.12 and 2.2 times their own
		// width.
		slot2Image.setPosition(getWidth() * 0.55f + (slot2Image.getWidth() * 1.12f), getHeight() * 0.32f);
		addActor(slot2Image);
		
		slot3Image = new Image(GameAssets.starBackRight);
		slot3Image.setPosition(getWidth() * 0.55f + (slot3Image.getWidth() * 2.2f), getHeight() * 0.32f);
		addActor(slot3Image);

		// Three or more stars fill all three slots, 2 fills the first two, 1 fills the first, and
		// 0 or less fills none. starImage ends up holding the last star added.
		if(stars > 0) {
			if(stars > 1) { // If two stars are filled
				if(stars > 2) { // If three stars are filled
					starImage = new Image(GameAssets.starIconThird);
					starImage.setPosition(slot3Image.getX() + ScreenScale.toScreenX(8), slot3Image.getY() + ScreenScale.toScreenY(4));
					addActor(starImage);
				}
	
				starImage = new Image(GameAssets.starIconSecond);
				starImage.setPosition(slot2Image.getX() + ScreenScale.toScreenX(15), slot2Image.getY() + ScreenScale.toScreenY(4));
				addActor(starImage);
			}

			starImage = new Image(GameAssets.starIconMain);
			starImage.setPosition(slot1Image.getX() + ScreenScale.toScreenX(8), slot1Image.getY() + ScreenScale.toScreenY(4));
			addActor(starImage);
		}
	}
	
}
