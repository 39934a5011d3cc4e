/*
 * Runs one play session of a four-lane note game. The constructor places the lane images, the
 * pressdown buttons and hidden flash images on the stage. It then builds the note chart, either
 * from GameSettings.beatTimes with a random first-choice lane per beat, or from a loaded Song at
 * the chosen difficulty. Each update advances songTime (through a lead-in, then from the music
 * position), spawns due notes into activeNotes, adds hold points, maps health to screen effects
 * and ends the level on zero health or when the music stops. hitTest grades a touch against
 * activeNotes by timing, while showOverlays and showButtons cross-fade the button and flash
 * images.
 */
package com.ralmeza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.GameSettings.Difficulty;
import com.ralmeza.GameSettings.SongId;
import com.ralmeza.GameSettings.TrackColor;
import com.ralmeza.game.info.NoteInfo;
import com.ralmeza.game.info.Song;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.screen.GameScreen;
import com.ralmeza.util.RandomUtil;
import com.ralmeza.util.ScreenScale;

public final class GameLevel {
	/**
	 * Each lane image carries a spawn point, a hit point, a colour, a note list in info and an
	 * index that spawnNotes treats as the position of the last spawned entry.
	 */
	public NoteImage blueLane;
    public NoteImage greenLane;
    public NoteImage orangeLane;
    public NoteImage redLane;
    /**
     * Counts consecutive successful hitTest calls and drops to zero on any miss; maxStreak keeps
     * the peak.
     */
    public int streak;
    public int score;
    /**
     * Set from outside; while one is true, update adds hold points for that lane on every call.
     */
    public boolean greenHeld, blueHeld, orangeHeld, redHeld;
    /**
     * The flash images start fully transparent over buttons one, three and four; button two has no
     * flash.
     */
    public Image flashOne;
    public Image flashThree;
    public Image flashFour;
    /**
     * Seconds into the song. It is negative during the lead-in of a beatTimes level, and otherwise
     * copied from the music position.
     */
    public float songTime;
    /**
     * Spawned notes in spawn order; hitTest takes the first one that overlaps and is hittable.
     */
    public Array<Note> activeNotes;
    /**
     * Starts at 50, rises by one per hit while below 100, is clamped to 100 in update, and ends
     * the level at zero or less.
     */
    public float health;
    public int hitNotes;
    public int progress;
    /**
     * Incremented while it is at or below STAR_MODE_NOTES, so it can reach STAR_MODE_NOTES + 1.
     */
    public int bonusCount;
    public boolean musicStarted;
    /**
     * These grade counters are copied into GameSettings when the song ends.
     */
    private int badHits;
    private int perfectHits, niceHits, goodHits;
    /**
     * Scratch entry, replaced for each beat while the beatTimes chart is built.
     */
    private NoteInfo noteInfo;
    /**
     * Holds the note most recently spawned by spawnNotes.
     */
    private Note note;
    private GameScreen game;
    private float countdown;
    private int maxStreak;
    /**
     * Number of spawned notes; it is the denominator of hitRate, and total minus hits gives
     * missedNotes.
     */
    private int totalNotes;
    private Image buttonOne;
    private Image buttonTwo, buttonThree, buttonFour;
    
	/**
	 * Stage actors draw in the order they are added, so the buttons and flashes added after the
	 * lanes draw over them, and notes added later in spawnNotes draw over everything.
	 */
	public GameLevel(final GameScreen game) {
		this.game = game;
		hitNotes = 0;
		totalNotes = 0;
		score = 0;
		health = 50.0f;
		progress = 0;
		bonusCount = 0;
		perfectHits = 0;
		niceHits = 0;
		goodHits = 0;
		badHits = 0;
		musicStarted = false;
		(this.blueLane = new NoteImage(game)).setY(GameSettings.bottomOffset);
		// All spawn points sit close together near the top (design x 547 to 583, y 1605), while
		// the hit points spread across the bottom at y 255. Each point is scaled by ScreenScale
		// and shifted by bottomOffset.
		this.blueLane.spawnPoint.set(ScreenScale.toScreenX(547.0f), ScreenScale.toScreenY(1605.0f) + GameSettings.bottomOffset);
		this.blueLane.hitPoint.set(ScreenScale.toScreenX(144.0f), ScreenScale.toScreenY(255.0f) + GameSettings.bottomOffset);
		this.blueLane.noteType = TrackColor.BLUE;
		game.stage.addActor(this.blueLane);
		(this.greenLane = new NoteImage(game)).setY(GameSettings.bottomOffset);
		this.greenLane.spawnPoint.set(ScreenScale.toScreenX(573.0f), ScreenScale.toScreenY(1605.0f) + GameSettings.bottomOffset);
		this.greenLane.hitPoint.set(ScreenScale.toScreenX(685.0f), ScreenScale.toScreenY(255.0f) + GameSettings.bottomOffset);
		this.greenLane.noteType = TrackColor.GREEN;
		game.stage.addActor(this.greenLane);
		(this.redLane = new NoteImage(game)).setY(GameSettings.bottomOffset);
		this.redLane.spawnPoint.set(ScreenScale.toScreenX(583.0f), ScreenScale.toScreenY(1605.0f) + GameSettings.bottomOffset);
		this.redLane.hitPoint.set(ScreenScale.toScreenX(955.0f), ScreenScale.toScreenY(255.0f) + GameSettings.bottomOffset);
		this.redLane.noteType = TrackColor.RED;
		game.stage.addActor(this.redLane);
		(this.orangeLane = new NoteImage(game)).setY(GameSettings.bottomOffset);
		this.orangeLane.spawnPoint.set(ScreenScale.toScreenX(547.0f), ScreenScale.toScreenY(1605.0f) + GameSettings.bottomOffset);
		this.orangeLane.hitPoint.set(ScreenScale.toScreenX(412.0f), ScreenScale.toScreenY(255.0f) + GameSettings.bottomOffset);
		this.orangeLane.noteType = TrackColor.ORANGE;
		game.stage.addActor(this.orangeLane);
		// Called once the four lanes are on the stage, before the buttons are added.
		game.hud.createControls();
		(this.buttonOne = new Image(GameAssets.redPressdown)).setX(GameSettings.DESIGN_WIDTH * 0.001f);
		this.buttonOne.setY(ScreenScale.toScreenY(-35.0f) + GameSettings.bottomOffset);
		game.stage.addActor(this.buttonOne);
		(this.buttonTwo = new Image(GameAssets.orangePressdown)).setX(GameSettings.DESIGN_WIDTH * 0.25f);
		this.buttonTwo.setY(ScreenScale.toScreenY(-35.0f) + GameSettings.bottomOffset);
		game.stage.addActor(this.buttonTwo);
		(this.buttonThree = new Image(GameAssets.greenPressdown)).setX(GameSettings.DESIGN_WIDTH * 0.5f);
		this.buttonThree.setY(ScreenScale.toScreenY(-35.0f) + GameSettings.bottomOffset);
		game.stage.addActor(this.buttonThree);
		(this.buttonFour = new Image(GameAssets.bluePressdown)).setX(GameSettings.DESIGN_WIDTH * 0.75f);
		this.buttonFour.setY(ScreenScale.toScreenY(-35.0f) + GameSettings.bottomOffset);
		game.stage.addActor(this.buttonFour);
		(this.flashOne = new Image(GameAssets.orangePressdown)).setX(this.buttonOne.getX());
		this.flashOne.setY(this.buttonOne.getY());
		this.flashOne.getColor().a = 0.0f;
		game.stage.addActor(this.flashOne);
		(this.flashThree = new Image(GameAssets.orangePressdown)).setX(this.buttonThree.getX());
		this.flashThree.setY(this.buttonThree.getY());
		this.flashThree.getColor().a = 0.0f;
		game.stage.addActor(this.flashThree);
		(this.flashFour = new Image(GameAssets.orangePressdown)).setX(this.buttonFour.getX());
		this.flashFour.setY(this.buttonFour.getY());
		this.flashFour.getColor().a = 0.0f;
		game.stage.addActor(this.flashFour);
		this.activeNotes = new Array<Note>();
		// The chart comes either from the beat list, with lanes assigned here, or from the track's
		// stored per-lane note arrays.
		if (GameSettings.selectedSong == SongId.SELECTEDSONG) {
			// Reset to true after every beat. When all four lanes are busy, the beat gets no time
			// or duration.
			boolean foundLane = true;
			// each beat starts at a random lane and falls back to the next lane that is free at that time
			for (final float beat : GameSettings.beatTimes) {
				this.noteInfo = new NoteInfo();
				final int randomLane = RandomUtil.randomInt(1, 4);
				// Each case tries the lanes in its own fixed order. Example for case 1 at beat 2.0
				// when red's last note is at 1.8: 1.8 + 0.4 = 2.2 >= 2.0, so red is busy and green
				// is tried next.
				switch (randomLane) {
					case 1: {
						if (isLaneFree(this.redLane, beat)) {
							this.noteInfo.setString(this.redLane.info);
							break;
						}
						if (isLaneFree(this.greenLane, beat)) {
							this.noteInfo.setString(this.greenLane.info);
							break;
						}
						if (isLaneFree(this.blueLane, beat)) {
							this.noteInfo.setString(this.blueLane.info);
							break;
						}
						if (isLaneFree(this.orangeLane, beat)) {
							this.noteInfo.setString(this.orangeLane.info);
							break;
						}
						foundLane = false;
						break;
					}
					case 2: {
						if (isLaneFree(this.greenLane, beat)) {
							this.noteInfo.setString(this.greenLane.info);
							break;
						}
						if (isLaneFree(this.blueLane, beat)) {
							this.noteInfo.setString(this.blueLane.info);
							break;
						}
						if (isLaneFree(this.orangeLane, beat)) {
							this.noteInfo.setString(this.orangeLane.info);
							break;
						}
						if (isLaneFree(this.redLane, beat)) {
							this.noteInfo.setString(this.redLane.info);
							break;
						}
						foundLane = false;
						break;
					}
					case 3: {
						if (isLaneFree(this.blueLane, beat)) {
							this.noteInfo.setString(this.blueLane.info);
							break;
						}
						if (isLaneFree(this.orangeLane, beat)) {
							this.noteInfo.setString(this.orangeLane.info);
							break;
						}
						if (isLaneFree(this.redLane, beat)) {
							this.noteInfo.setString(this.redLane.info);
							break;
						}
						if (isLaneFree(this.greenLane, beat)) {
							this.noteInfo.setString(this.greenLane.info);
							break;
						}
						foundLane = false;
						break;
					}
					case 4: {
						if (isLaneFree(this.orangeLane, beat)) {
							this.noteInfo.setString(this.orangeLane.info);
							break;
						}
						if (isLaneFree(this.blueLane, beat)) {
							this.noteInfo.setString(this.blueLane.info);
							break;
						}
						if (isLaneFree(this.redLane, beat)) {
							this.noteInfo.setString(this.redLane.info);
							break;
						}
						if (isLaneFree(this.greenLane, beat)) {
							this.noteInfo.setString(this.greenLane.info);
							break;
						}
						foundLane = false;
						break;
					}
				}
				// A zero duration makes spawnNotes treat the beat as a tap block, not a hold.
				if (foundLane) {
					this.noteInfo.setTime(beat);
					this.noteInfo.setDuration(0.0f);
				}
				foundLane = true;
			}
			// A negative start gives a lead-in of one travel time, counted up by update before
			// the music starts.
			this.songTime = -GameSettings.NOTE_TRAVEL_TIME;
		} else {
			final Song song = Song.load(GameSettings.trackId);

			Array<NoteInfo> greenArray = null;
			Array<NoteInfo> redArray = null;
			Array<NoteInfo> blueArray = null;
			Array<NoteInfo> orangeArray = null;
			// The difficulty is matched by its string name; any name other than EASY or MEDIUM
			// falls through to the hard chart.
			if (GameSettings.difficultyName.equals(Difficulty.EASY.toString())) {
				// Array indexes 0 to 3 map to the blue, orange, green and red lanes, in that
				// order.
				blueArray = song.getEasy().getArrNotes().get(0);
				orangeArray = song.getEasy().getArrNotes().get(1);
				greenArray = song.getEasy().getArrNotes().get(2);
				redArray = song.getEasy().getArrNotes().get(3);
				System.out.println("Easy");

			} else {
				if (GameSettings.difficultyName.equals(Difficulty.MEDIUM.toString())) {
					blueArray = song.getMedium().getArrNotes().get(0);
					orangeArray = song.getMedium().getArrNotes().get(1);
					greenArray = song.getMedium().getArrNotes().get(2);
					redArray = song.getMedium().getArrNotes().get(3);
					System.out.println("Medium");

				} else {
					blueArray = song.getHard().getArrNotes().get(0);
					orangeArray = song.getHard().getArrNotes().get(1);
					greenArray = song.getHard().getArrNotes().get(2);
					redArray = song.getHard().getArrNotes().get(3);
					System.out.println("Hard");

				}
			}

			// Hands every chart entry to its lane's info through setString.
			for (final NoteInfo note : blueArray) {
				note.setString(this.blueLane.info);
			}
			for (final NoteInfo note : redArray) {
				note.setString(this.redLane.info);
			}
			for (final NoteInfo note : greenArray) {
				note.setString(this.greenLane.info);
			}
			for (final NoteInfo note : orangeArray) {
				note.setString(this.orangeLane.info);
			}
			// There is no lead-in here: update reads the music position from its first call.
			this.songTime = 0.0f;
		}
		LevelState.timer = 0.0f;
		game.hud.createCountdownOverlay();
		// Starts at half of NOTE_TRAVEL_TIME and drops by delta on each update.
		this.countdown = GameSettings.NOTE_TRAVEL_TIME / 2.0f;
		// Stops the shared music so that update's first start call runs with musicStarted still
		// false.
		this.stopMusic();
	}
	
	/**
	 * A lane is free when its note list is empty or its last entry lies more than 0.4 s before
	 * time. Example: last note at 3.0 and time 3.4 gives 3.4 >= 3.4, so the lane is busy; time
	 * 3.41 is free. Only the last entry is compared.
	 */
	private static boolean isLaneFree(final NoteImage lane, final float time) {
		if (lane.info.getArrNotes().size != 0) {
			final int lastIndex = lane.info.getArrNotes().size - 1;
			if (lane.info.getArrNotes().get(lastIndex).getTime() + 0.4f >= time) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Each call first updates songTime and progress. It then spawns notes, adds hold points,
	 * updates the health-driven flags and clamp, and finally checks for death or song end.
	 */
	public final void update(final float delta) {
		// Stored tracks start the music on the first call and take songTime from its position from
		// then on.
		if (GameSettings.selectedSong != SongId.SELECTEDSONG) {
			if (!this.musicStarted) {
				GameAssets.playMusic(this.game.screenController.music, false);
				this.musicStarted = true;
			}
			this.songTime = this.game.screenController.music.getPosition();
		} else if (this.songTime < 0.0f) {
			// Counts the lead-in up by frame time. The first call that finds songTime at zero or
			// above starts the music, and from then on the music position replaces the counter.
			this.songTime += delta;
		} else {
			if (!this.musicStarted) {
				GameAssets.playMusic(this.game.screenController.music, false);
				this.musicStarted = true;
			}
			this.songTime = this.game.screenController.music.getPosition();
		}
		this.countdown -= delta;
		// Percentage of songLength reached. Example: songTime 30 of 120 gives 25. The lead-in
		// would make it negative, hence the clamp.
		this.progress = (int) (this.songTime * 100.0f / GameSettings.songLength);
		if (this.progress < 0) {
			this.progress = 0;
		}
		// Lanes are served in the order red, green, blue, orange, with at most one spawn per lane
		// per call.
		this.spawnNotes(this.redLane);
		this.spawnNotes(this.greenLane);
		this.spawnNotes(this.blueLane);
		this.spawnNotes(this.orangeLane);
		// Hold scoring is per update call, so it grows with frame rate. The star mode bonus covers
		// blue, green and red only.
		if (this.blueHeld) {
			if (this.game.starMode) {
				this.score += 2;
			}
			++this.score;
		}
		if (this.greenHeld) {
			if (this.game.starMode) {
				this.score += 2;
			}
			++this.score;
		}
		if (this.redHeld) {
			if (this.game.starMode) {
				this.score += 2;
			}
			++this.score;
		}
		if (this.orangeHeld) {
			++this.score;
		}
		// Each flag turns on above its threshold and off below it. Health exactly at a threshold
		// (60, 35 or 45) changes nothing, so the flag keeps its last value.
		if (this.health > 60.0f && !this.game.glowVisible) {
			this.game.glowVisible = true;
		}
		if (this.health < 60.0f && this.game.glowVisible) {
			this.game.glowVisible = false;
		}
		if (this.health > 35.0f && !this.game.pulseEnabled) {
			this.game.pulseEnabled = true;
		}
		if (this.health < 35.0f && this.game.pulseEnabled) {
			this.game.pulseEnabled = false;
		}
		if (this.health > 45.0f && !this.game.effectsActive) {
			this.game.effectsActive = true;
		}
		if (this.health < 45.0f && this.game.effectsActive) {
			this.game.effectsActive = false;
		}
		// The clamp runs after the flag checks, so those checks can briefly see health above 100.
		if (this.health > 100.0f) {
			this.health = 100.0f;
		}
		// The end-of-song check below requires health above zero, so a single call never triggers
		// both transitions.
		if (this.health <= 0.0f) {
			this.stopMusic();
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			this.game.screenController.transitionTo(Screen.GAMEOVER);
		}
		// The song counts as finished once it has been started and is no longer playing.
		if (this.musicStarted && !this.game.screenController.music.isPlaying() && this.health > 0.0f) {
			this.stopMusic();
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			GameSettings.score = this.score;
			GameSettings.health = this.health;
			// Integer percentage, truncated: 2 of 3 hits gives 66. With no note spawned it is 0.
			GameSettings.hitRate = this.totalNotes > 0 ? this.hitNotes * 100 / this.totalNotes : 0;
			GameSettings.perfectHits = this.perfectHits;
			GameSettings.niceHits = this.niceHits;
			GameSettings.goodHits = this.goodHits;
			GameSettings.badHits = this.badHits;
			// Notes that were spawned but never hit count as missed, including notes still on
			// screen when the music stops.
			GameSettings.missedNotes = this.totalNotes - this.hitNotes;
			GameSettings.maxStreak = this.maxStreak;
			this.game.screenController.transitionTo(Screen.LEVELCOMPLETED);
		}
	}
	
	private void stopMusic() {
		this.game.screenController.music.stop();
	}
	
	/**
	 * Returns true only when the hit note is a HoldNote. A tap hit or a miss returns false.
	 */
	public final boolean hitTest(final Circle circle) {
		for (final Note note : this.activeNotes) {
			// A note qualifies only if it overlaps the touch circle and is hittable; finish(true)
			// is called on it before any grading.
			if (Intersector.overlaps(circle, note.getHitCircle()) && note.hittable) {
				note.finish(true);
				if (note.star && this.bonusCount <= GameSettings.STAR_MODE_NOTES) {
					++this.bonusCount;
				}
				++this.streak;
				// Grades use the gap between the note time and songTime: under 0.025 s is Perfect
				// (100), under 0.1 Nice (50), under 0.15 Good (25), otherwise Bad (8). Star mode
				// adds 15 to each. Example: note at 10.0 and songTime 10.07 gives Nice, 65 points
				// in star mode.
				if (note.info.getTime() < this.songTime + 0.025f && note.info.getTime() > this.songTime - 0.025f) {
					this.game.hud.showMessage("Perfect");
					++this.perfectHits;
					this.score += 100;
					if (this.game.starMode) {
						this.score += 15;
					}
				} else if (note.info.getTime() < this.songTime + 0.1f && note.info.getTime() > this.songTime - 0.1f) {
					this.game.hud.showMessage("Nice");
					++this.niceHits;
					this.score += 50;
					if (this.game.starMode) {
						this.score += 15;
					}
				} else if (note.info.getTime() < this.songTime + 0.15f && note.info.getTime() > this.songTime - 0.15f) {
					this.game.hud.showMessage("Good");
					++this.goodHits;
					this.score += 25;
					if (this.game.starMode) {
						this.score += 15;
					}
				} else {
					this.game.hud.showMessage("Bad");
					++this.badHits;
					this.score += 8;
					if (this.game.starMode) {
						this.score += 15;
					}
				}
				if (this.streak > this.maxStreak) {
					this.maxStreak = this.streak;
				}
				// Health only moves in whole steps here from a start of 50, so this check keeps a
				// hit from raising it above 100.
				if (this.health < 100.0f) {
					++this.health;
				}
				// Sets HUD flags and resets the effect for the hit note's colour. The star branch
				// runs only for star notes outside star mode.
				switch (note.color) {
					case RED: {
						// In star mode, star notes show the plain hit effect instead of the star
						// effect.
						if (!note.star || this.game.starMode) {
							this.game.hud.blueHitActive = true;
							this.game.hud.blueButtonActive = true;
							this.game.hud.blueButtonEffect.reset();
							break;
						}
						this.game.hud.blueStarActive = true;
						this.game.hud.blueHoldActive = true;
						this.game.hud.blueStarEffect.reset();
						break;
					}
					case GREEN: {
						if (!note.star || this.game.starMode) {
							this.game.hud.greenHitActive = true;
							this.game.hud.greenButtonActive = true;
							this.game.hud.greenButtonEffect.reset();
							break;
						}
						this.game.hud.greenStarActive = true;
						this.game.hud.greenHoldActive = true;
						this.game.hud.greenStarEffect.reset();
						break;
					}
					case BLUE: {
						if (!note.star || this.game.starMode) {
							this.game.hud.redHitActive = true;
							this.game.hud.redButtonActive = true;
							this.game.hud.redButtonEffect.reset();
							break;
						}
						this.game.hud.redStarActive = true;
						this.game.hud.redHoldActive = true;
						this.game.hud.redStarEffect.reset();
						break;
					}
					case ORANGE: {
						if (!note.star || this.game.starMode) {
							this.game.hud.orangeHitActive = true;
							this.game.hud.orangeButtonActive = true;
							this.game.hud.orangeButtonEffect.reset();
							break;
						}
						this.game.hud.orangeStarActive = true;
						this.game.hud.orangeHoldActive = true;
						this.game.hud.orangeStarEffect.reset();
						break;
					}
				}
				return note instanceof HoldNote;
			}
		}
		// Reached only when no active note qualifies. A miss clears the streak and shows a message
		// but leaves health, score and totalNotes unchanged.
		this.streak = 0;
		this.game.hud.showMessage("Miss");
		return false;
	}
	
	/**
	 * Spawns at most one note for this lane per call, one travel time before its time; several
	 * notes due at once spawn over consecutive frames.
	 */
	private void spawnNotes(final NoteImage lane) {
		// A note spawns once songTime + NOTE_TRAVEL_TIME passes its time. Example: travel time 2
		// and songTime 5 give 7 > 6.9, so a note at 6.9 spawns.
		for (int i = lane.index + 1; i < lane.info.getArrNotes().size; ++i) {
			final NoteInfo info = lane.info.getArrNotes().get(i);
			final float time = info.getTime();
			if (this.songTime + GameSettings.NOTE_TRAVEL_TIME > time) {
				// Zero duration picks a tap block; any other duration picks a hold note.
				// Star notes use their own pool in both cases.
				if (info.getDuration() == 0.0f) {
					if (!info.isStar()) {
						switch (lane.noteType) {
							case RED: {
								this.note = GamePools.obtainRedBlock();
								break;
							}
							case GREEN: {
								this.note = GamePools.obtainGreenBlock();
								break;
							}
							case BLUE: {
								this.note = GamePools.obtainBlueBlock();
								break;
							}
							case ORANGE: {
								this.note = GamePools.obtainOrangeBlock();
								break;
							}
						}
					} else {
						this.note = GamePools.obtainStarBlock();
					}
				} else if (!info.isStar()) {
					switch (lane.noteType) {
						case RED: {
							this.note = GamePools.obtainGreenHold();
							break;
						}
						case GREEN: {
							this.note = GamePools.obtainBlueHold();
							break;
						}
						case BLUE: {
							this.note = GamePools.obtainRedHold();
							break;
						}
						case ORANGE: {
							this.note = GamePools.obtainOrangeHold();
							break;
						}
					}
				} else {
					this.note = GamePools.obtainStarHold();
				}
				// The pooled note is first attached to its lane and then given its info, before it
				// joins the stage and activeNotes.
				this.note.setupNote(lane);
				this.note.setInfo(info);
				++this.totalNotes;
				this.game.stage.addActor(this.note);
				this.activeNotes.add(this.note);
				// Advancing the index keeps the next call from spawning the same entry again.
				++lane.index;
				// Setting i to the list size ends the loop, which limits each call to one spawn.
				i = lane.info.getArrNotes().size;
			}
		}
	}
	
	/**
	 * Clearing every pending action first keeps repeated calls from stacking fades. Buttons one,
	 * three and four fade out over 0.25 s and then their flashes fade in, while button two fades
	 * out and back in.
	 */
	public final void showOverlays() {
		this.buttonOne.clearActions();
		this.buttonThree.clearActions();
		this.buttonFour.clearActions();
		this.flashFour.clearActions();
		this.flashThree.clearActions();
		this.flashOne.clearActions();
		this.buttonTwo.clearActions();
		final GameLevel level = this;
		this.buttonOne.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.flashOne.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.buttonThree.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.flashThree.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.buttonFour.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.flashFour.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.buttonTwo.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.buttonTwo.addAction(Actions.fadeIn(0.25f));
			}
		})));
	}
	
	/**
	 * The reverse of showOverlays: the flashes fade out and then buttons one, three and four fade
	 * back in, while button two again fades out and in.
	 */
	public final void showButtons() {
		this.buttonOne.clearActions();
		this.buttonThree.clearActions();
		this.buttonFour.clearActions();
		this.flashFour.clearActions();
		this.flashThree.clearActions();
		this.flashOne.clearActions();
		this.buttonTwo.clearActions();
		final GameLevel level = this;
		this.flashOne.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.buttonOne.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.flashThree.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.buttonThree.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.flashFour.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.buttonFour.addAction(Actions.fadeIn(0.25f));
			}
		})));
		this.buttonTwo.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
			@Override
			public final void run() {
				level.buttonTwo.addAction(Actions.fadeIn(0.25f));
			}
		})));
	}
}
