/*
 * Headless play-through of one song on easy. Before each test, writeChart saves a .sng chart to a
 * test folder and points the game there. startSong goes from track and difficulty selection into
 * the game with FakeMusic, so each frame moves the music by exactly 0.1 s. The tests grade presses
 * by their timing offset and check misses, health loss, hold notes, star mode, pause and resume,
 * and the results screen with its best records. They also cover game over with retry and leave,
 * and the desktop note editor keys.
 */
package com.ralmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.game.GameHud;
import com.ralmeza.game.GameLevel;
import com.ralmeza.game.Note;
import com.ralmeza.game.info.NoteInfo;
import com.ralmeza.game.info.Song;
import com.ralmeza.game.info.SongDifficultyInfo;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.game.screen.GameOverScreen;
import com.ralmeza.game.screen.LevelWonScreen;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.screen.GameScreen;

/**
 * Plays "Road Star" on easy with a test chart, through the screens as GameApplication joins them.
 * The music is a double whose position the test moves by one frame before each render.
 */
public class PlayTest extends GdxTestCase {
	/**
	 * Relative to the working directory, which is also where Gdx.files.local writes.
	 */
	private static final String FOLDER = "target/test-songs/";

	/** Music double: plays, pauses and stops, and reports the position the test sets. */
	static final class FakeMusic implements Music {
		/**
		 * Moves only when the test changes it, either in frame or directly.
		 */
		float position;
		/**
		 * The tests also set this directly to end the music.
		 */
		boolean playing;

		public void play() { playing = true; }
		public void pause() { playing = false; }
		public void stop() { playing = false; }
		public boolean isPlaying() { return playing; }
		public void setLooping(boolean isLooping) {}
		public boolean isLooping() { return false; }
		public void setVolume(float volume) {}
		public float getVolume() { return 1; }
		public void setPan(float pan, float volume) {}
		public void setPosition(float position) { this.position = position; }
		public float getPosition() { return position; }
		public void dispose() {}
		public void setOnCompletionListener(OnCompletionListener listener) {}
	}

	/**
	 * Captured so restore can put the real song folder back.
	 */
	private final String songDirectory = GameSettings.SONG_DIRECTORY;
	private GameApplication app;
	private FakeMusic music;

	@Before
	public void writeChart() {
		GameSettings.SONG_DIRECTORY = FOLDER;
		Song song = new Song();
		// Lanes in SongNotes' order; GameLevel puts the first on its blue lane, under the red key.
		Array<Array<NoteInfo>> lanes = new Array<Array<NoteInfo>>();
		// Lane one, played with the red key: notes at 5, 9, 13, 18 and 22 s, where the one at 13 s
		// is a 2 s hold.
		lanes.add(notes(new float[] {5, 9, 13, 18, 22}, new float[] {0, 0, 2, 0, 0}, false));
		// A single note at 60 s, which none of the tests reaches.
		lanes.add(notes(new float[] {60}, new float[] {0}, false));
		// Star lane: 21 star notes from 30 s to 40 s, 0.5 s apart (30 + i · 0.5). Only the last,
		// at 40 s, is a 3 s hold.
		float[] stars = new float[21];
		for (int i = 0; i < stars.length; i++)
			stars[i] = 30 + i * 0.5f;
		float[] starDurations = new float[21];
		starDurations[20] = 3;
		lanes.add(notes(stars, starDurations, true));
		// A single note at 6 s that the tests let pass unhit.
		lanes.add(notes(new float[] {6}, new float[] {0}, false));
		SongDifficultyInfo easy = new SongDifficultyInfo();
		easy.setArrNotes(lanes);
		song.setEasy(easy);
		// Written as JSON under the song's name, so picking "Road Star" loads this chart.
		Gdx.files.local(FOLDER + "Road Star.sng").writeString(new Json().toJson(song, Song.class), false);
	}

	private static Array<NoteInfo> notes(float[] times, float[] durations, boolean star) {
		Array<NoteInfo> lane = new Array<NoteInfo>();
		for (int i = 0; i < times.length; i++) {
			NoteInfo note = new NoteInfo();
			note.setTime(times[i]);
			note.setDuration(durations[i]);
			note.setStar(star);
			lane.add(note);
		}
		return lane;
	}

	@After
	public void restore() {
		GameSettings.SONG_DIRECTORY = songDirectory;
	}

	/** Picks Rock, Road Star and Easy, then renders through the first countdown. */
	private void startSong() {
		app = startGame();
		// Style index 0 is the Rock list, which holds Road Star.
		GameSettings.styleIndex = 0;
		open(app, Screen.MUSICSELECT);
		tap(app, buttonWithText(app.screen.stage.getRoot(), "Road Star"));
		reach(app, Screen.DIFFICULTYSELECT);
		music = new FakeMusic();
		// Must be set before the difficulty tap, so the game screen plays the fake.
		app.music = music;
		tap(app, find(app.screen.stage.getRoot(), GameAssets.easyButton));
		reach(app, Screen.GAME);
		// 30 frames of 0.1 s cover the 3 s countdown before play.
		render(app, 30);
		assertFalse(game().menuOpen);
	}

	private GameScreen game() {
		return (GameScreen) app.screen;
	}

	private GameLevel level() {
		return game().chartManager;
	}

	private GameHud hud() {
		return game().hud;
	}

	/** One frame of play: the music moves on by a frame, then the game renders. */
	private void frame() {
		// Position moves before render, so each frame sees the music one frame further on.
		music.position += FRAME;
		app.render();
	}

	/** Plays until the note of this time stands on its hit line, and returns it. */
	private Note arrive(float time) {
		// Up to 600 frames, which is 60 s of music time.
		for (int i = 0; i < 600; i++) {
			frame();
			// A note has arrived once its centre is at or below 12 px above its lane's hit line.
			// The exact chart time identifies which note it is.
			for (Note note : level().activeNotes)
				if (note.info.getTime() == time && note.getY() + note.getHeight() / 2 <= note.lane.hitPoint.y + 12)
					return note;
		}
		throw new AssertionError("note at " + time + " never arrived");
	}

	/** Grades a press on the note of this time made offset seconds after it. */
	private int scoreFor(float time, float offset) {
		arrive(time);
		int before = level().score;
		// Sets the song time directly, so the press is graded at exactly this offset whatever the
		// frame timing.
		level().songTime = time + offset;
		tap(app, hud().redKey);
		// Returns only the points this press added.
		return level().score - before;
	}

	@Test
	public void pressesAreGradedByTheirDistanceFromTheNote() {
		startSong();
		// New notes of the green and red lanes have their lane's colour.
		assertEquals(GameAssets.greenNoteFirst, region(GamePools.obtainGreenBlock()));
		assertEquals(GameAssets.redNoteFirst, region(GamePools.obtainRedBlock()));
		// Grades by offset from the note: 0 s gives 100, 0.05 s gives 50, 0.12 s gives 25, and 0.2
		// s gives 8.
		assertEquals(100, scoreFor(5, 0));
		assertEquals(1, level().streak);
		assertEquals(50, scoreFor(9, 0.05f));
		assertEquals(25, scoreFor(18, 0.12f));
		assertEquals(8, scoreFor(22, 0.2f));
		// Four hits. The hold note at 13 s passed while the test waited for 18 s.
		assertEquals(4, level().hitNotes);
	}

	private static TextureRegion region(Note note) {
		return ((TextureRegionDrawable) note.getDrawable()).getRegion();
	}

	@Test
	public void aPressOnNoNoteIsAMissThatBreaksTheStreak() {
		startSong();
		scoreFor(5, 0);
		int score = level().score;
		// No green note is near at this time, since the star lane starts at 30 s.
		tap(app, hud().greenKey);
		assertEquals(0, level().streak);
		assertEquals(score, level().score);
	}

	@Test
	public void aNoteThatPassesCostsHealthAndTheStreak() {
		startSong();
		scoreFor(5, 0);
		float health = level().health;
		// The note at 6 s is on a lane no key is pressed for, so it passes the hit line unhit.
		Note passing = arrive(6);
		for (int i = 0; i < 30 && level().activeNotes.contains(passing, true); i++)
			frame();
		assertFalse(level().activeNotes.contains(passing, true));
		// Letting one note pass costs exactly 5 health.
		assertEquals(health - 5, level().health, 0.01f);
		assertEquals(0, level().streak);
	}

	@Test
	public void aHoldNoteScoresWhileItsKeyIsHeld() {
		startSong();
		Note hold = arrive(13);
		level().songTime = 13;
		press(app, hud().redKey);
		// The red key holds the first chart lane, which the game keeps as its blue lane.
		assertTrue(level().blueHeld);
		int afterHit = level().score;
		for (int i = 0; i < 5; i++)
			frame();
		// One point per frame while the hold lasts, so five frames add 5.
		assertEquals(afterHit + 5, level().score);
		release(app, hud().redKey);
		int afterRelease = level().score;
		for (int i = 0; i < 5; i++)
			frame();
		// Releasing stops the hold points.
		assertEquals(afterRelease, level().score);

		// When the hold ends, its hidden tail leaves the stage with it.
		for (int i = 0; i < 60 && level().activeNotes.contains(hold, true); i++)
			frame();
		for (Actor actor : app.screen.stage.getActors())
			assertFalse(actor instanceof Note && !actor.isVisible());
	}

	@Test
	public void twentyStarNotesStartStarModeForTenSeconds() {
		startSong();
		// Hits the first 20 star notes (30 to 39.5 s), each exactly on time.
		for (int i = 0; i < 20; i++) {
			float time = 30 + i * 0.5f;
			arrive(time);
			level().songTime = time;
			tap(app, hud().greenKey);
		}
		assertEquals(20, level().bonusCount);
		// Star mode starts on the next frame and the bonus counter goes back to 0.
		frame();
		assertTrue(game().starMode);
		assertEquals(0, level().bonusCount);
		float started = music.position;

		arrive(40);
		int before = level().score;
		level().songTime = 40;
		press(app, hud().greenKey);
		// In star mode, an on-time press on the star hold at 40 s gives 115.
		assertEquals(115, level().score - before);
		before = level().score;
		frame();
		// Holding gives 3 per frame in star mode, against 1 per frame in the hold test above.
		assertEquals(3, level().score - before);
		release(app, hud().greenKey);

		for (int i = 0; i < 120 && game().starMode; i++)
			frame();
		assertFalse(game().starMode);
		// Star mode lasts about 10 s of music position, within 0.6 s.
		assertEquals(10, music.position - started, 0.6f);
		assertEquals(0, level().bonusCount);
	}

	@Test
	public void pauseShowsThePopupAndResumeCountsDownFirst() {
		startSong();
		// The first frame after the countdown starts the music.
		frame();
		assertTrue(music.playing);
		// The pause control is the HUD's only CheckBox.
		tap(app, hud().getActors().select(a -> a instanceof com.badlogic.gdx.scenes.scene2d.ui.CheckBox).iterator().next());
		assertTrue(game().menuOpen);
		assertTrue(hud().pausedImage.isVisible());
		assertTrue(hud().blackFade.isVisible());
		assertFalse(music.playing);

		// With the pause popup open, pauseGame returns true and begins the resume. This is the
		// Back path AndroidLauncher uses.
		assertTrue(app.pauseGame());
		render(app, 1);
		assertFalse(hud().pausedImage.isVisible());
		render(app, 25);
		// 26 frames after resuming, the countdown is still running and the music is still paused.
		assertFalse(music.playing);
		assertTrue(game().menuOpen);
		render(app, 10);
		// By 36 frames after resuming, the countdown has finished and play has started again.
		assertTrue(music.playing);
		assertFalse(game().menuOpen);
	}

	@Test
	public void musicEndShowsTheResultsAndKeepsTheBestRecords() {
		GameSettings.initPreferences(PREFERENCES);
		SongInfo.load("Road Star");
		SongInfo.instance.setScoreEasy(150);
		SongInfo.instance.setHitRateEasy(90);
		// A best of 150 points at 90% is saved before play, so the test can see which records are
		// kept.
		SongInfo.save("Road Star");
		GameSettings.setPreferenceInt(GameSettings.PreferenceKey.PLAYEDTIMES, 2);
		startSong();
		scoreFor(5, 0);
		// One perfect and one nice hit, counted below as perfectHits and niceHits.
		scoreFor(9, 0.05f);
		int score = level().score;
		// Stopping the music, followed by one frame, is what ends the level.
		music.playing = false;
		frame();
		reach(app, Screen.LEVELCOMPLETED);

		assertTrue(app.screen instanceof LevelWonScreen);
		assertTrue(showsText(app.screen.stage.getRoot(), String.valueOf(score)));
		SongInfo.load("Road Star");
		assertEquals(score, SongInfo.instance.getScoreEasy());
		// Two hits out of the chart's notes is below the saved 90%, so the stored best hit rate
		// stays 90.
		assertEquals(90, SongInfo.instance.getHitRateEasy());
		assertTrue(GameSettings.hitRate > 0 && GameSettings.hitRate < 90);
		assertEquals(1, GameSettings.perfectHits);
		assertEquals(1, GameSettings.niceHits);
		assertNotNull(((LevelWonScreen) app.screen).popup);
		assertTrue(app.screen.stage.getActors().contains(((LevelWonScreen) app.screen).popup, true));
	}

	@Test
	public void musicThatEndsBeforeAnyNoteStillShowsTheResults() {
		startSong();
		music.playing = false;
		frame();
		reach(app, Screen.LEVELCOMPLETED);
		// With no notes hit or missed, the hit rate still comes out as 0.
		assertEquals(0, GameSettings.hitRate);
	}

	@Test
	public void noHealthLeadsToGameOverWhoseButtonsRetryOrLeave() {
		startSong();
		// The note at 5 s passes unhit and costs 5 health, so health reaches 0 within 100 frames
		// (10 s).
		level().health = 5;
		for (int i = 0; i < 100 && app.currentScreen == Screen.GAME; i++)
			frame();
		reach(app, Screen.GAMEOVER);
		assertTrue(app.screen instanceof GameOverScreen);

		tap(app, find(app.screen.stage.getRoot(), GameAssets.retryButton));
		assertTrue(isLoading(app));
		// While the retry is loading, pauseGame returns false, so Back would go to the previous
		// screen instead.
		assertFalse(app.pauseGame());
		reach(app, Screen.GAME);
		// A retry starts with 50 health and no score.
		assertEquals(50, level().health, 0f);
		assertEquals(0, level().score);

		music.playing = false;
		// Both are set, so the end-of-frame check goes to game over rather than to the results.
		level().health = 0;
		frame();
		reach(app, Screen.GAMEOVER);
		tap(app, find(app.screen.stage.getRoot(), GameAssets.menuButton));
		// The menu button on game over leads to the style screen.
		reach(app, Screen.STYLE);
	}

	@Test
	public void desktopEditorTogglesStarModeAndPrintsNotes() {
		Application headless = Gdx.app;
		Application desktop = spy(headless);
		// The editor keys only work when the application reports the Desktop type, so the spy
		// pretends to be desktop.
		doReturn(Application.ApplicationType.Desktop).when(desktop).getType();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		startSong();
		try {
			// Swapped after startSong, so the game starts with the real headless backend.
			Gdx.app = desktop;
			// Q toggles star mode, so pressing it twice turns it on and then off again.
			game().keyDown(Input.Keys.Q);
			assertTrue(game().starMode);
			game().keyDown(Input.Keys.Q);
			assertFalse(game().starMode);

			int id = GameSettings.noteId;
			// The printed note time comes from the music position.
			music.position = 12.5f;
			System.setOut(new PrintStream(printed, true));
			// A and F each print one note, for the red and the blue lane.
			game().keyDown(Input.Keys.A);
			game().keyDown(Input.Keys.F);
		} finally {
			System.setOut(out);
			Gdx.app = headless;
		}
		String lines = printed.toString();
		assertTrue(lines.contains("note.setTime(12.5f);"));
		assertTrue(lines.contains("arrNotesRed.add(note);"));
		assertTrue(lines.contains("arrNotesBlue.add(note);"));
		// Each printed note takes the next id, and the new counter is saved under NOTE_ID.
		assertEquals(GameSettings.noteId, GameSettings.getPreferenceInt(GameSettings.PreferenceKey.NOTE_ID));
		assertTrue(lines.contains("note.setId(" + (GameSettings.noteId - 2) + ");"));
		// The two printed notes took the two ids before the saved counter, one for each key press.
		assertTrue(lines.contains("note.setId(" + (GameSettings.noteId - 1) + ");"));
	}
}
