/*
 * Runs the gameplay screen. The constructor stacks backdrop, particle effects, fretboard art,
 * hidden lane templates and a foreground on the stage, then builds the pools, HUD and chart
 * manager. Each frame, render advances the chart manager, the stage actions and the effects, and
 * bobs the backdrop, unless the pause menu is open; then it draws the stage and the HUD. Hold
 * notes get cropped trail regions through the load*Lane methods, and star mode swaps note
 * drawables and runs fade sequences. Touch input goes to the HUD, and desktop keys toggle star
 * mode or print note-entry statements.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.game.Ball;
import com.ralmeza.game.GameHud;
import com.ralmeza.game.GameLevel;
import com.ralmeza.game.HoldNote;
import com.ralmeza.game.Note;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.util.RandomUtil;
import com.ralmeza.util.ScreenScale;

/**
 * Main gameplay screen
 */
public final class GameScreen extends BaseScreen {

	/**
	 * When true, the backdrop's draw override draws glowEffect and render advances it.
	 */
	public boolean glowVisible = false;
	
	// Pause menu active
	public boolean menuOpen;

	public boolean pulseEnabled = false;

	/**
	 * The side effects are drawn and updated only while both this and multiCoreMode are true.
	 */
	public boolean effectsActive = false;
	
	// Scrolling background
	private ImageGroupActor backdrop;

	// Moving background image
	private Image movingImage;
	
	// Velocity of scrolling background
	private float scrollSpeed;

	// Side particle effects, multi-core devices only
	public ParticleEffect leftEffect;
	/**
	 * leftEffect and rightEffect are created only in multi-core mode and stay null otherwise, so
	 * every use of them is guarded by multiCoreMode.
	 */
	public ParticleEffect rightEffect;
	/**
	 * Created on every device, unlike the side effects, and placed once in the constructor, so the
	 * backdrop's bobbing does not move it.
	 */
	public ParticleEffect glowEffect;
	
	// Top fretboard border
	private Image topBorder;
	
	// Fretboard overlay
	private Image overlayImage;
	
	// Flashing gameplay background
	private Image flashImage;
	
	/**
	 * One region shared by all far-right hold notes; each loadFarRightLane call re-crops this same
	 * object.
	 */
	private TextureRegion farRightLaneRegion;
	/**
	 * Never added to the stage; it only supplies the X and Y that new far-right trail images copy.
	 */
	private Image farRightLaneImage;
	
	/**
	 * Center-lane counterpart of the region and template above.
	 */
	private TextureRegion centerLaneRegion;
	private Image centerLaneImage;
	
	/**
	 * Left-lane counterpart of the region and template above.
	 */
	private TextureRegion leftLaneRegion;
	private Image leftLaneImage;
	
	/**
	 * Right-lane counterpart of the region and template above.
	 */
	private TextureRegion rightLaneRegion;
	private Image rightLaneImage;
	
	// Foreground
	private ImageGroupActor foreground;
	
	// Heads-up display
	public GameHud hud;

	// Active notes and chart updates
	public GameLevel chartManager;
	
	// Star mode active
	public boolean starMode;
	
	// If enabled, multi-core effects are used
	public boolean multiCoreMode;
	
	/**
	 * Actors are added in draw order, so later ones cover earlier ones: backdrop, moving stars,
	 * top border, fretboard, flash image, then foreground. Reads of GameSettings.bottomOffset
	 * before it is reset use the old value, and the foreground and later code see 0.
	 */
	public GameScreen (GameApplication gameApplication, boolean editable) {
		super (gameApplication, true);
		
		System.out.println ("Cant Nucleos de Procesador: " + screenController.listener.getProcessorCount());
		
		screenController.platform.prepare();
		
		// Multi-core device detection
		if (screenController.listener.getProcessorCount() > 1){
			// Must be set before the effect setup below, which creates leftEffect and rightEffect
			// only when this is true.
			multiCoreMode = true;
		}
		
		// The anonymous backdrop reads the screen's flags through this reference at each draw, so
		// later changes to glowVisible or effectsActive take effect at once.
		final GameScreen screen = this;
		backdrop = new ImageGroupActor() {
			@Override
			public final void draw (Batch batch, float parentAlpha) {
				// The effects are drawn inside the backdrop's own draw, after its sprites, so they
				// sit above the backdrop but under every actor added later.
				super.draw(batch, parentAlpha);
				if (screen.glowVisible) {
					screen.glowEffect.draw(batch);
				}
				if (screen.effectsActive && screen.multiCoreMode) {
					screen.leftEffect.draw(batch);
					screen.rightEffect.draw(batch);
				}
			}
		};
		backdrop.addSprite(GameAssets.gameBackground1);
		stage.addActor(backdrop);

		movingImage = new Image(GameAssets.starsBackground);
		// Loops forever, moving to y=100 over 5 seconds and back to y=0 over 5 seconds.
		movingImage.addAction(Actions.forever(Actions.sequence(Actions.moveTo(0, 100, 5), Actions.moveTo(0, 0, 5))));
		stage.addActor(movingImage);

		// set speed at which background will scroll
		scrollSpeed = 50;
		
		if (multiCoreMode) {
			leftEffect = new ParticleEffect();
			leftEffect.load(Gdx.files.internal("data/effects/leftEffect"), GameAssets.atlas);
			leftEffect.setPosition (ScreenScale.toScreenX(600), GameSettings.DESIGN_HEIGHT - ScreenScale.toScreenY(432));
			leftEffect.start();
		
			rightEffect = new ParticleEffect();
			rightEffect.load(Gdx.files.internal("data/effects/rightEffect"), GameAssets.atlas);
			rightEffect.setPosition (GameSettings.DESIGN_WIDTH - ScreenScale.toScreenX(600), GameSettings.DESIGN_HEIGHT - ScreenScale.toScreenY(432));
			rightEffect.start();
		}
		
		glowEffect = new ParticleEffect();
		glowEffect.load(Gdx.files.internal("data/effects/luzFondo"), GameAssets.atlas);
		glowEffect.setPosition (GameSettings.DESIGN_WIDTH / 2 - ScreenScale.toScreenX(7), backdrop.getY() + GameSettings.DESIGN_HEIGHT / 1.3f);
		glowEffect.start();
		
		topBorder = new Image(GameAssets.fretboardLines);
		// move down fretboard borders a little bit
		topBorder.setY (GameSettings.bottomOffset - 10);
		// shift left by 2 pixels
		topBorder.setX (-2);

		stage.addActor(topBorder);
		
		overlayImage = new Image(GameAssets.fretboard);
		// Sits 20 pixels above topBorder: bottomOffset + 10 against bottomOffset - 10.
		overlayImage.setY (GameSettings.bottomOffset + 10);

		stage.addActor(overlayImage);

		// flashing background shown in star mode
		flashImage = new Image(GameAssets.gameplayBackground);
		// Fades out over 1.5 seconds and back in over 1.5 seconds, forever, while the image stays
		// hidden; startStarMode replaces this loop.
		flashImage.addAction(Actions.forever (Actions.sequence (Actions.fadeOut(1.5f), Actions.fadeIn(1.5f))));
		stage.addActor(flashImage);
		flashImage.setVisible (false);
		
		farRightLaneRegion = new TextureRegion (GameAssets.blueTrail);
		farRightLaneImage = new Image(farRightLaneRegion);
		
		farRightLaneImage.setX(ScreenScale.toScreenX(564));
		// All four lane templates share Y = scaled 170 plus bottomOffset as it stands before the
		// reset below.
		farRightLaneImage.setY(ScreenScale.toScreenY(170) + GameSettings.bottomOffset);
		
		farRightLaneImage.setVisible (false);
		
		centerLaneRegion = new TextureRegion (GameAssets.orangeTrail);
		centerLaneImage = new Image(centerLaneRegion);
		
		centerLaneImage.setX(ScreenScale.toScreenX(300));
		centerLaneImage.setY(ScreenScale.toScreenY(170) + GameSettings.bottomOffset);
		
		centerLaneImage.setVisible (false);

		leftLaneRegion = new TextureRegion (GameAssets.redTrail);
		leftLaneImage = new Image(leftLaneRegion);
		
		leftLaneImage.setX(ScreenScale.toScreenX(22));
		leftLaneImage.setY(ScreenScale.toScreenY(170) + GameSettings.bottomOffset);
		
		leftLaneImage.setVisible (false);
		
		rightLaneRegion = new TextureRegion (GameAssets.greenTrail);
		rightLaneImage = new Image(rightLaneRegion);
		
		rightLaneImage.setX(ScreenScale.toScreenX(552));
		rightLaneImage.setY(ScreenScale.toScreenY(170) + GameSettings.bottomOffset);
		
		rightLaneImage.setVisible (false);

		GameSettings.coverOnTop = true;

		GameSettings.topOffset = 80;
		// Everything positioned after this point sees a bottomOffset of 0.
		GameSettings.bottomOffset = 0;

		screenController.platform.logEvent("Game", GameSettings.coverOnTop);
		screenController.platform.startSession();
		
		screenController.platform.showBanner();

		// Create foreground
		foreground = new ImageGroupActor();
		foreground.addSprite(GameAssets.gameBackground2);
		// Resolves to 0 because bottomOffset was just reset.
		foreground.setY (GameSettings.bottomOffset);
		
		stage.addActor(foreground);
		
		// Set up the pools for this screen
    	GamePools.resetPools(this);
		
		// Create hud and chart manager
		hud = new GameHud (this);
		// Created after the HUD; render, the input handlers and the star-mode methods all use both
		// objects.
		chartManager = new GameLevel (this);
		
		// Stop menu music
        GameAssets.menuMusic.stop();
	}

	/**
	 * Builds the hold note's trail image on the first call only, guarded by note.trailImageBuilt.
	 * Every call re-crops the one shared region field and returns it.
	 */
	public TextureRegion loadFarRightLane (int length, int start, HoldNote note) {
		// Row bounds for the crop when hdAssets is true; smaller bounds replace them otherwise.
		int topHeight = 607;
		int bottomHeight = 1314;

		if (!GameSettings.hdAssets) {
			topHeight = 252;
			bottomHeight = 622;
		}

		if (!note.trailImageBuilt) {
			note.image = new Image(farRightLaneRegion);
			note.image.setX (farRightLaneImage.getX());
			note.image.setY (farRightLaneImage.getY() + GameSettings.bottomOffset);
			note.image.setVisible(false);
			note.trailImageBuilt = true;
			// Adding the image puts it on top, and setZIndex then moves it to the foreground's
			// index, pushing the foreground up one. The trail is drawn just beneath the
			// foreground.
			stage.addActor(note.image);
			note.image.setZIndex(foreground.getZIndex());
		}
		
		// Crop the trail region to the hold note's remaining length
		farRightLaneRegion.setRegionY (topHeight + start);
		// The bottom edge, regionY + height, works out to topHeight + bottomHeight + Y - length,
		// so start moves only the top edge. Example with HD assets, start 20, length 100, Y 200:
		// regionY 627, height 1314-100+200-20 = 1394. The float is truncated by the cast.
		farRightLaneRegion.setRegionHeight ((int) (bottomHeight - length + farRightLaneImage.getY() - start));

		return farRightLaneRegion;
	}
	
	/**
	 * Expects note.image to have been built by an earlier loadFarRightLane call.
	 */
	static public void hideFarRightLane (HoldNote note) {
		note.image.setVisible(false);
	}
	
	/**
	 * Same scheme as loadFarRightLane, using the right-lane region and template, with a non-HD top
	 * of 150.
	 */
	public TextureRegion loadRightLane (int length, int start, HoldNote note) {
		int topHeight = 607;
		int bottomHeight = 1314;

		if (!GameSettings.hdAssets) {
			topHeight = 150;
			bottomHeight = 622;
		}
		
		if (!note.trailImageBuilt) {
			note.image = new Image(rightLaneRegion);
			note.image.setX (rightLaneImage.getX());
			note.image.setY (rightLaneImage.getY() + GameSettings.bottomOffset);
			note.image.setVisible(false);
			note.trailImageBuilt = true;
			stage.addActor(note.image);
			note.image.setZIndex(foreground.getZIndex());
		}
		rightLaneRegion.setRegionY (topHeight + start);
		rightLaneRegion.setRegionHeight ((int) (bottomHeight - length + rightLaneImage.getY() - start));

		return rightLaneRegion;
	}

	static public void hideRightLane (HoldNote note) {
		note.image.setVisible(false);
	}
	
	/**
	 * Same scheme, using the center-lane region and template; the HD top row is 1.
	 */
	public TextureRegion loadCenterLane (int length, int start, HoldNote note) {
		int topHeight = 1;
		int bottomHeight = 1314;
		
		if (!GameSettings.hdAssets) {
			topHeight = 392;
			bottomHeight = 622;
		}
		
		if (!note.trailImageBuilt) {
			note.image = new Image(centerLaneRegion);
			note.image.setX (centerLaneImage.getX());
			note.image.setY (centerLaneImage.getY() + GameSettings.bottomOffset);
			note.image.setVisible (false);
			note.trailImageBuilt = true;
			stage.addActor(note.image);
			note.image.setZIndex (foreground.getZIndex());
		}
		
		centerLaneRegion.setRegionY (topHeight + start);
		centerLaneRegion.setRegionHeight ((int) (bottomHeight - length + centerLaneImage.getY() - start));

		return centerLaneRegion;
	}

	/**
	 * Hides the template image itself; no hold note is involved.
	 */
	public void hideCenterLane() {
		centerLaneImage.setVisible (false);
	}

	/**
	 * Same crop scheme as loadCenterLane, applied to the left-lane region and template.
	 */
	public TextureRegion loadLeftLane (int length, int start, HoldNote note) {
		int topHeight = 1;
		int bottomHeight = 1314;
		
		if (!GameSettings.hdAssets) {
			topHeight = 392;
			bottomHeight = 622;
		}
	
		if (!note.trailImageBuilt) {
			note.image = new Image( leftLaneRegion);
			note.image.setX (leftLaneImage.getX());
			note.image.setY (leftLaneImage.getY() + GameSettings.bottomOffset);
			note.image.setVisible(false);
			note.trailImageBuilt = true;
			stage.addActor( note.image);
			note.image.setZIndex( foreground.getZIndex());
		}
		
		leftLaneRegion.setRegionY(topHeight + start);
		leftLaneRegion.setRegionHeight ((int) (bottomHeight - length + leftLaneImage.getY()- start));
		
		return leftLaneRegion;
	}
	
	public void hideLeftLane() {
		leftLaneImage.setVisible(false);
	}

	/**
	 * When the menu is open, this sets the HUD countdown to 3 and hides the black fade, but leaves
	 * menuOpen true, so render keeps updates paused. When it is closed, it sets menuOpen, shows
	 * the pause widgets and pauses the music.
	 */
	public void toggleMenu() {
		if (menuOpen == true) {
			hud.countdown = 3;
			hud.blackFade.setVisible(false);
		} else {
			menuOpen = true;
			hud.blackFade.setVisible(true);
			hud.pausedImage.setVisible(true);
			hud.pausedLabel.setVisible(true);
			hud.menuButton.setVisible(true);
			hud.resumeButton.setVisible(true);
			screenController.music.pause();
		}
	}
	
	/**
	 * Empties the free objects of every listed pool; notes already in play are restyled in place
	 * by the loop.
	 */
	public void startStarMode() {
		starMode = true;
		// Clear all pools
		GamePools.redHoldPool.clear();
		GamePools.greenHoldPool.clear();
		GamePools.blueHoldPool.clear();
		GamePools.greenBlockPool.clear();
		GamePools.redBlockPool.clear();
		GamePools.blueBlockPool.clear();
		GamePools.redBallPool.clear();
		GamePools.blueBallPool.clear();
		GamePools.greenBallPool.clear();
		GamePools.specialBallPool.clear();
		GamePools.starBlockPool.clear();
		
		// Convert all notes to star notes
		for (final Note note : chartManager.activeNotes) {
			note.setDrawable (new TextureRegionDrawable (GameAssets.starNote));
			// Marks the note as restyled. The loop applies the orange line to every ball of each
			// hold note and reapplies the tint only to balls flagged colored.
			note.starModeLook = true;
			
			// hold notes
			if (note instanceof HoldNote) {
				for (final Ball ball: ((HoldNote) note).balls) {
					ball.special = true;
					ball.setDrawable (new TextureRegionDrawable (GameAssets.largeNoteLineOrange));
					if (ball.colored) {
						ball.applyColor();
					}
				}
			}
		}
		
		// Removes running fades first so the new sequence does not compete with them.
		overlayImage.clearActions();
		// Nineteen half-second fades, 9.5 seconds in all; it ends on a fade-out, leaving the
		// fretboard invisible until stopStarMode fades it in.
		overlayImage.addAction(Actions.sequence(Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f),
				Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f),
				Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.fadeIn(0.5f),
				Actions.fadeOut(0.5f)
		));
		
		topBorder.addAction(Actions.fadeOut(0.5f));
		
		flashImage.setVisible (true);
		// Drops the constructor's endless loop. The replacement is six in/out cycles of 0.75
		// seconds, 9 seconds in all, ending faded out.
		flashImage.clearActions();
		flashImage.addAction(Actions.sequence(
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f),
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f),
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f),
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f),
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f),
				Actions.fadeIn(0.75f),
				Actions.fadeOut(0.75f)
		));
		
		chartManager.showOverlays();
		hud.resetButtonEffects();
	}
	
	/**
	 * Notes take a first-note drawable by color, and notes of any other color keep their current
	 * drawable. Balls lose special and get a line drawable per color, with colored balls
	 * re-tinted.
	 */
	public void stopStarMode() {
		starMode = false;
		
		// Convert all notes back
		for (final Note note : chartManager.activeNotes) {
			switch (note.color) {
			case RED:
				note.setDrawable (new TextureRegionDrawable (GameAssets.redNoteFirst));
				break;
			case GREEN:
				note.setDrawable (new TextureRegionDrawable (GameAssets.greenNoteFirst));
				break;
			case BLUE:
				note.setDrawable (new TextureRegionDrawable (GameAssets.blueNoteFirst));
				break;
			default:
				break;
			}
			
			// hold notes
			if (note instanceof HoldNote) {
				for (final Ball ball: ((HoldNote) note).balls) {
					ball.special = false;
					switch (ball.color) {
					case RED:
						ball.setDrawable (new TextureRegionDrawable (GameAssets.largeNoteLineBlue));
						break;
					case BLUE:
						ball.setDrawable (new TextureRegionDrawable (GameAssets.largeNoteLineRed));
						break;
					case GREEN:
						ball.setDrawable (new TextureRegionDrawable (GameAssets.largeNoteLineGreen));
						break;
					default:
						break;
					} 
					
					if (ball.colored) {
						ball.applyColor();
					}
				}
			}
		}
		
		// Only the star block pool is cleared here; the other pools keep their objects.
		GamePools.starBlockPool.clear();
	
		overlayImage.clearActions();
		overlayImage.addAction(Actions.fadeIn(0.5f));
		
		topBorder.addAction(Actions.fadeIn(0.5f));
		
		// The flash image fades to transparent but its visible flag stays true.
		flashImage.addAction(Actions.fadeOut(0.5f));
		chartManager.showButtons();
		// The bonus count restarts at zero each time star mode ends.
		chartManager.bonusCount = 0;
		hud.resetButtonEffects();
	}

	@Override
	public boolean touchDown (int x, int y, int pointer, int button) {
		// The HUD handles all touches; its result tells the input processor whether the event was
		// consumed.
		return hud.touchDown (x, y, pointer, button);
	}

	@Override
	public boolean touchUp (int x, int y, int ptr, int button) {
		return hud.touchUp (x, y, ptr, button);
	}
	
	@Override
	public void render () {
		Gdx.gl.glClearColor (0, 0, 0, 1);
		Gdx.gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
		float delta = Gdx.graphics.getDeltaTime();

		// only update notes if no menu
		if (!menuOpen) {
			chartManager.update(delta);
			stage.act(delta);
			
			// stop if the screen was changed during the update
			if (screenController.screen != this) {
				return;
			}
			
			if (glowVisible) {
				glowEffect.update(delta);
			}
			
			if (effectsActive && multiCoreMode) {
				leftEffect.update(delta);
				rightEffect.update(delta);
			}
			
			// Bounce the background up and down
			backdrop.setY(backdrop.getY() + scrollSpeed * delta);
			if (backdrop.getY() >= 66) {
				backdrop.setY(66);
				scrollSpeed = -scrollSpeed * RandomUtil.randomScale(0.5f, 1.5f);
			}
			if (backdrop.getY() <= -66) {
				backdrop.setY(-66);
				scrollSpeed = -scrollSpeed * RandomUtil.randomScale(0.5f, 1.5f);
			}
			if (scrollSpeed > 70) {
				scrollSpeed = 70;
			}
			if (scrollSpeed < -70) {
				scrollSpeed = -70;
			}
		}
		
		// The HUD acts every frame, paused or not, and draws after the stage so it stays on top.
		hud.act (delta);
		stage.draw();

		hud.draw();
	}

	@Override
	public boolean keyDown(int keycode) {
		// The note editor keys only work on desktop. Q toggles star mode. A, S, D and F print Java
		// statements for a note at the current music position.
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) { // Note editor
			switch (keycode) {
			case (Input.Keys.Q):
				if (starMode) {
					stopStarMode();
				} else {
					startStarMode();
				}
				break;
			// Input.Keys.A = red note
			case (Input.Keys.A): 
				System.out.println ("note = new NoteInfo();");
				System.out.println ("note.setTime(" + screenController.music.getPosition() + "f);");
				System.out.println ("note.setId(" + GameSettings.noteId + ");");
				System.out.println ("arrNotesRed.add(note);");
				System.out.println ("");
				// The incremented id is saved to preferences, so numbering carries on in the next
				// run.
				GameSettings.noteId++;
				GameSettings.setPreferenceInt (GameSettings.PreferenceKey.NOTE_ID, GameSettings.noteId);
				break;
				
			// Input.Keys.S = orange note
			case (Input.Keys.S): 
				System.out.println ("note = new NoteInfo();");
				System.out.println ("note.setTime(" + screenController.music.getPosition() + "f);");
				System.out.println ("note.setId(" + GameSettings.noteId + ");");
				System.out.println ("arrNotesOrange.add(note);");
				System.out.println ("");
				GameSettings.noteId++;
				GameSettings.setPreferenceInt (GameSettings.PreferenceKey.NOTE_ID, GameSettings.noteId);
				break;
				
			// Input.Keys.D = green note
			case (Input.Keys.D): 
				System.out.println ("note = new NoteInfo();");
				System.out.println ("note.setTime(" + screenController.music.getPosition() + "f);");
				System.out.println ("note.setId(" + GameSettings.noteId + ");");
				System.out.println ("arrNotesGreen.add(note);");
				System.out.println ("");
				GameSettings.noteId++;
				GameSettings.setPreferenceInt (GameSettings.PreferenceKey.NOTE_ID, GameSettings.noteId);
				break;
				
				// Input.Keys.F = blue note
			case (Input.Keys.F): 
				System.out.println ("note = new NoteInfo();");
				System.out.println ("note.setTime(" + screenController.music.getPosition() + "f);");
				System.out.println ("note.setId(" + GameSettings.noteId + ");");
				System.out.println ("arrNotesBlue.add(note);");
				System.out.println ("");
				GameSettings.noteId++;
				GameSettings.setPreferenceInt (GameSettings.PreferenceKey.NOTE_ID, GameSettings.noteId);
				break;
			}
		}
		
		// Always reports the key as unhandled, whether or not an editor action ran.
		return false;
	}

	@Override
	public boolean keyTyped(char arg0) {
		
		return false;
	}

	@Override
	public boolean keyUp(int arg0) {
		
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Drags go to the HUD, like touch down and touch up.
		return hud.touchDragged(x, y, pointer);
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		
		return false;
	}
}
