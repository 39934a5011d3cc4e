/*
 * Pooled note actor built from two fret sprites that starts centred, transparent and squeezed to a
 * tenth of its width, then falls at a fixed speed each frame. Once its y reaches 130 or less it
 * leaves the stage and returns itself to the pool, and reset restores the starting scale and alpha
 * and drops pending actions.
 */
package com.ralmeza.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.screen.GameScreen;

public final class FallingNote extends ImageGroupActor implements Pool.Poolable {
	
	private Vector2 velocity;
	
	public FallingNote(GameScreen gs) {
		addSprite(GameAssets.fret1);
		addSprite(GameAssets.fret2);
		images.get(0).setOriginX(images.get(0).getWidth());
		setX(GameSettings.DESIGN_WIDTH/2-getWidth()/2);
		setOrigin(getWidth()/2,getHeight()/2);
		setScaleX(0.1f);
		getColor().a = 0;
		setTouchable(Touchable.disabled);
		// The speed is 563 units per second divided by the travel time. For example, a time
		// of 2 gives 281.5 units per second downward.
		velocity = new Vector2(0, -563f / GameSettings.NOTE_TRAVEL_TIME);
	}
	
	@Override
	public void act (float delta) {
		super.act(delta);
		setY(getY() + velocity.y * delta);
		if(getY() <= 130) {
			remove();
			GamePools.freeFallingNote(this);
		}
	}

	@Override
	public void reset() {
		setScaleX(0.1f);
		getColor().a = 0;
		getActions().clear();
	}

}
