/*
 * Shows a splash with a background and a spinning logo that the user can drag and fling around the
 * design area. Dragging stores the last move as a per-frame velocity. Releasing sets drifting, and
 * render then moves the logo by that velocity each frame, slows it down and bounces it off the
 * design bounds. Once more than two seconds of frame time have built up, render starts a worker
 * thread that loads beat peaks for the device song into GameSettings. It then posts the move to
 * the next screen back to the render thread.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.game.BeatDetector;

public final class SplashScreen extends BaseScreen {
	/**
	 * Sum of frame deltas in seconds since construction, used to time the start of peak loading.
	 */
	private float elapsed;
	/**
	 * Cleared in the frame that starts the loader thread, so only one thread is ever started.
	 */
	private boolean startPending;
	/**
	 * Displacement in design units applied once per frame, not scaled by delta.
	 */
	private float velocityX;
	private float velocityY;
	/**
	 * True after a release, so render keeps the logo moving; a new touch stops it.
	 */
	private boolean drifting;
	private ImageGroupActor backdrop = new ImageGroupActor();
	private Image logo;

	public SplashScreen(final GameApplication screenController,
			final boolean isGameSession) {
		super(screenController, true);

		backdrop.addSprite(GameAssets.mainMenuBackground);
		stage.addActor(backdrop);

		logo = new Image(GameAssets.discoSprite);
		logo.setX(backdrop.getWidth() / 2f - logo.getWidth() / 2f);
		logo.setY(backdrop.getHeight() * 0.2f);
		// The origin at the centre makes rotateBy(6) in render spin the logo in place.
		logo.setOrigin(logo.getWidth() / 2f, logo.getHeight() / 2f);

		logo.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
				// Grabbing the logo stops any drift and snaps its centre under the touch point.
				drifting = false;

				logo.setX(event.getStageX() - logo.getWidth() / 2f);
				logo.setY(event.getStageY() - logo.getHeight() / 2f);

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				drifting = true;

				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
                                     int pointer) {
				float lastX = logo.getX();
				float lastY = logo.getY();

				logo.setX(event.getStageX() - logo.getWidth() / 2f);
				logo.setY(event.getStageY() - logo.getHeight() / 2f);

				// The velocity is the displacement of the last drag event. For example, moving
				// from x 100 to 112 gives velocityX 12, which render applies each frame after
				// release.
				velocityX = logo.getX() - lastX;
				velocityY = logo.getY() - lastY;

				super.touchDragged(event, x, y, pointer);
			}

		});
		stage.addActor(logo);

		elapsed = 0f;
		startPending = true;
	}

	@Override
	public final boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		return stage.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		return stage.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer,
			int button) {
		return stage.touchUp(screenX, screenY, pointer, button);
	}
	
	
	// Loads the beat peaks of the current track, then moves on to the next screen
	public final void loadTrackPeaks (){
		// Runs on the worker thread started in render, so loading the peaks does not stall frame
		// drawing.
		BeatDetector bd = new BeatDetector();
		GameSettings.beatTimes= bd.loadPeaks(GameSettings.deviceSongPath);
		// songLength is set to one less than bd.length.
		GameSettings.songLength = bd.length-1;
		// The next screen builds a Stage, so the change runs on the render thread.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				screenController.goToNextScreen();
			}
		});
	}

	@Override
	public final void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float delta = Gdx.graphics.getDeltaTime();

		elapsed += delta;

		// Uses a strict comparison, so loading starts on the first frame after 2 seconds have
		// passed.
		if (startPending && elapsed > 2) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					loadTrackPeaks();
				}
			}).start();
			startPending = false;
		}
		
		if (drifting) {
			logo.setX(logo.getX() + velocityX);
			logo.setY(logo.getY() + velocityY);

			if (velocityX != 0) {
				// A speed of either sign loses delta times itself each frame. For example, 10 at
				// delta 0.016 becomes 9.84. The clamp catches a delta of 1 or more.
				velocityX -= velocityX * delta;
				if (delta >= 1) {
					velocityX = 0f;
				}
			}

			if (velocityY != 0) {
				velocityY -= velocityY * delta;
				if (delta >= 1) {
					velocityY = 0f;
				}
			}
		}

		// These clamps run whether or not the logo is drifting, so a drag can't leave it outside
		// the design area. At the left and bottom edges, Math.abs points the speed inward. For
		// example, x = -5 with velocityX -8 becomes x = 0 with velocityX 8.
		if (logo.getX() < 0) {
			velocityX = Math.abs(velocityX);
			logo.setX(0);
		}

		if (logo.getY() < 0) {
			velocityY = Math.abs(velocityY);
			logo.setY(0);
		}

		// At the right and top edges the speed is negated and the logo is pulled back so its far
		// edge touches the boundary.
		if (logo.getX() + logo.getWidth() > GameSettings.DESIGN_WIDTH) {
			velocityX = -velocityX;
			logo.setX(GameSettings.DESIGN_WIDTH - logo.getWidth());
		}

		if (logo.getY() + logo.getHeight() > GameSettings.DESIGN_HEIGHT) {
			velocityY = -velocityY;
			logo.setY(GameSettings.DESIGN_HEIGHT - logo.getHeight());
		}

		// The spin is a fixed 6 degrees per frame, so its speed depends on frame rate: at 60
		// frames per second it is one full turn per second.
		logo.rotateBy(6);

		stage.act(delta);
		stage.draw();
	}
}
