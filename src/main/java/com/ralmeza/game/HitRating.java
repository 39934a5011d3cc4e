/*
 * Group that shows a hit's rating as a badge image over a background, with a label beside it.
 * showRating picks one of five prebuilt drawables by exact, case-sensitive match; Perfect, Nice
 * and Good pop from 1.3 scale back to 1 over 0.2 seconds, Bad shows at normal scale with no pop,
 * and Miss hides the background and label. Any other string changes nothing.
 */
package com.ralmeza.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameAssets;
import com.ralmeza.util.ScreenScale;

public final class HitRating extends Group {
	
	private Image background;
	private Image ratingImage;

	public Label ratingLabel;
	
	private SpriteDrawable perfectDrawable;
	private SpriteDrawable niceDrawable;
	private SpriteDrawable goodDrawable;
	private SpriteDrawable badDrawable;
	private SpriteDrawable missDrawable;
	
	public HitRating() {
		background = new Image(GameAssets.comboLabel);
		setWidth(background.getWidth());
		setHeight(background.getHeight());
		addActor(background);
		// Centring the origin makes the pop scale around the middle rather than the lower-left
		// corner.
		setOrigin(background.getWidth()/2, background.getHeight()/2);
		
		ratingImage = new Image(GameAssets.perfectLabel);
		addActor(ratingImage);
		
		ratingLabel = new Label("", GameAssets.labelStyleLarge);
		ratingLabel.setScale(1.3f);
		ratingLabel.setColor(Color.CYAN);
		
		// The label's place is given in design units and converted to screen units with
		// ScreenScale.
		ratingLabel.setX(ScreenScale.toScreenX(380));
		ratingLabel.setY(ScreenScale.toScreenY(110));
		
		ratingLabel.setAlignment(Align.center);
		addActor(ratingLabel);

		// Drawables are built once here so each showRating call only swaps a reference.
		perfectDrawable = new SpriteDrawable(GameAssets.perfectLabel);
		niceDrawable = new SpriteDrawable(GameAssets.greatLabel);
		goodDrawable = new SpriteDrawable(GameAssets.goodLabel);
		badDrawable = new SpriteDrawable(GameAssets.badLabel);
		missDrawable = new SpriteDrawable(GameAssets.missLabel);
		
		
	}
	
	/**
	 * A null rating throws a NullPointerException from equals.
	 */
	public void showRating(String rating) {
		if(rating.equals("Perfect")) {
			this.ratingImage.setDrawable(perfectDrawable);
			this.background.setVisible(true);
			this.ratingLabel.setVisible(true);
			setScale(1.30f);
			addAction(Actions.scaleTo(1.00f, 1.00f, 0.20f));
		}

		else if(rating.equals("Nice")) {
			this.ratingImage.setDrawable(niceDrawable);
			this.background.setVisible(true);
			this.ratingLabel.setVisible(true);
			setScale(1.30f);
			addAction(Actions.scaleTo(1.00f, 1.00f, 0.20f));
		}

		else if(rating.equals("Good")) {
			this.ratingImage.setDrawable(goodDrawable);
			this.background.setVisible(true);
			this.ratingLabel.setVisible(true);
			setScale(1.30f);
			addAction(Actions.scaleTo(1.00f, 1.00f, 0.20f));
		}

		else if(rating.equals("Bad")) {
			this.ratingImage.setDrawable(badDrawable);
			this.background.setVisible(true);
			this.ratingLabel.setVisible(true);
			setScale(1.0f);
		}

		else if(rating.equals("Miss")) {
			this.ratingImage.setDrawable(missDrawable);
			// Only the badge image stays visible for a miss.
			this.background.setVisible(false);
			this.ratingLabel.setVisible(false);
			setScale(1.0f);
		}
	}
	
}
