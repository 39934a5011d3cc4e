/*
 * Headless tests for songs found on the device. openDeviceSongs builds a temporary folder of mp3
 * copies, points the launcher's title at it, opens the device song screen, and waits for the
 * background scan to finish. The tests then check which files the scan lists and what an empty
 * folder shows. They also check the beat detector's peaks against a click track, the random lane
 * and speed bounds, and that an analysed song places one note per detected beat. The difficulty
 * name is static, so it is restored after every test.
 */
package com.ralmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.game.BeatDetector;
import com.ralmeza.game.GameLevel;
import com.ralmeza.game.NoteImage;
import com.ralmeza.game.info.NoteInfo;
import com.ralmeza.screen.GameScreen;
import com.ralmeza.screen.SongButton;
import com.ralmeza.util.RandomUtil;

public class DeviceSongsTest extends GdxTestCase {
	/**
	 * Every listed file in a test is a copy of this one real mp3, so all of them decode alike.
	 */
	private static final File SONG = new File("looper-android/assets/data/songs/Jingle Bells.mp3");
	private final File folder = new File("target/device-songs");
	/**
	 * Captured at construction so restore can undo tests that switch difficulty.
	 */
	private final String difficulty = GameSettings.difficultyName;

	@After
	public void restore() {
		GameSettings.difficultyName = difficulty;
	}

	private GameApplication openDeviceSongs(String... files) throws IOException {
		// Starts each test from an empty folder, so no files from a previous test are scanned.
		Gdx.files.absolute(folder.getAbsolutePath()).deleteDirectory();
		for (String name : files) {
			File file = new File(folder, name);
			file.getParentFile().mkdirs();
			Files.copy(SONG.toPath(), file.toPath());
		}
		GameApplication app = startGame();
		// The scan reads the listener's title, so the title must point at the test folder before
		// the screen opens.
		app.listener.setTitle(folder.getPath());
		app.transitionTo(Screen.DEVICESONGSELECT);
		// Renders up to 500 frames, sleeping 10 ms after each, while the loading screen is
		// showing.
		for (int i = 0; i < 500 && isLoading(app); i++) {
			app.render();
			sleep();
		}
		// The search thread, done within 0.3 s, leaves the stage to the render thread.
		for (int i = 0; i < 30; i++)
			sleep();
		// No list yet: the scan results are only added to the stage once a later frame runs on the
		// render thread.
		assertNull(songList(app));
		// Renders until the stage holds an invisible Label, then two more frames so the list is
		// laid out before the test looks at it.
		renderUntil(app, () -> app.screen.stage.getActors().select(a -> a instanceof Label && !a.isVisible()).iterator().hasNext());
		render(app, 2);
		return app;
	}

	private static void sleep() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ScrollPane songList(GameApplication app) {
		// Only top-level stage actors are checked, so null means no song list was added to the
		// stage.
		for (Actor actor : app.screen.stage.getActors())
			if (actor instanceof ScrollPane)
				return (ScrollPane) actor;
		return null;
	}

	@Test
	public void scanListsMp3FilesInNestedFolders() throws IOException {
		// Five files but three expected. The nested files are found, while "loud.MP3" (upper-case
		// extension) and the text file are not listed.
		GameApplication app = openDeviceSongs("one.mp3", "album/two.mp3", "album/deeper/three.mp3", "loud.MP3", "notes.txt");

		assertEquals(3, GameSettings.deviceSongs.size);
		Array<String> names = new Array<String>();
		for (int i = 0; i < GameSettings.deviceSongs.size; i++)
			names.add(GameSettings.deviceSongs.get(i).name);
		assertTrue(names.contains("one", false) && names.contains("two", false) && names.contains("three", false));
		// One row in the list per song found.
		assertEquals(3, ((Table) songList(app).getActor()).getChildren().size);
	}

	@Test
	public void withoutMp3FilesNoListShowsAndBackStillWorks() throws IOException {
		GameApplication app = openDeviceSongs("notes.txt");

		assertEquals(0, GameSettings.deviceSongs.size);
		assertEquals(null, songList(app));
		// With no songs the back button must still work, and it leads to the style screen.
		tap(app, find(app.screen.stage.getRoot(), GameAssets.backButton));
		reach(app, Screen.STYLE);
	}

	@Test
	public void beatDetectorFindsOnePeakPerWindowOfTheDifficulty() {
		// A click every 0.4 s for 120 s; the encoder delays each by about 0.054 s.
		String path = new File("looper-android/assets/data/songs/Punk Rock.mp3").getAbsolutePath();
		// Peak counts per difficulty, compared after the loop.
		int[] counts = new int[2];
		String[] names = {"EASY", "MEDIUM"};
		// Detection window in seconds for each difficulty, in the order of names.
		float[] windows = {0.5f, 0.25f};
		for (int d = 0; d < 2; d++) {
			GameSettings.difficultyName = names[d];
			BeatDetector detector = new BeatDetector();
			Array<Float> peaks = detector.loadPeaks(path);

			// The decoded length must be the 120 s of the click track, within 0.2 s.
			assertEquals(120, detector.length, 0.2f);
			counts[d] = peaks.size;
			assertTrue(peaks.peek() <= detector.length);
			for (int i = 0; i < peaks.size; i++) {
				// Offset of the peak since the last click, after removing the 0.054 s delay. For
				// example, a peak at 0.852 s gives (0.852 − 0.054 + 0.4) % 0.4 = 0.398, whose
				// distance to the nearest click is 0.002 < 0.02.
				float phase = (peaks.get(i) - 0.054f + 0.4f) % 0.4f;
				assertTrue(Math.min(phase, 0.4f - phase) < 0.02f);
				// The window index floor(t / w) must rise strictly, so no two peaks fall in one
				// window.
				if (i > 0)
					assertTrue((int) (peaks.get(i) / windows[d]) > (int) (peaks.get(i - 1) / windows[d]));
			}
		}
		// Easy has 0.5 s windows, so at most 120 / 0.5 = 240 windows can hold a peak, plus a small
		// margin.
		assertTrue(counts[0] <= 242);
		// Medium windows of 0.25 s are shorter than the 0.4 s click spacing, so each of the 300
		// clicks should give its own peak, within 2.
		assertEquals(301, counts[1], 2);
	}

	@Test
	public void beatsTakeRandomLanesAndTheBackgroundRandomSpeedsWithinTheirBounds() {
		for (int i = 0; i < 100; i++) {
			// Both bounds can come back, so the test asserts only 2 or 3 and nothing outside.
			int lane = RandomUtil.randomInt(2, 3);
			assertTrue(lane == 2 || lane == 3);
			float scale = RandomUtil.randomScale(1f, 1.2f);
			assertTrue(scale >= 1f && scale <= 1.2f);
		}
	}

	@Test
	public void aDeviceSongIsAnalysedAndPlayedWithANotePerBeat() throws IOException {
		GameApplication app = openDeviceSongs("one.mp3");
		// The single song row is a SongButton, the first child of the list's table.
		SongButton button = (SongButton) ((Table) songList(app).getActor()).getChildren().first();
		tap(app, button);
		reach(app, Screen.DIFFICULTYSELECT);
		PlayTest.FakeMusic music = new PlayTest.FakeMusic();
		// Swapped in before the difficulty tap, so the game screen plays the fake and the test can
		// see when it starts.
		app.music = music;
		tap(app, find(app.screen.stage.getRoot(), GameAssets.hardButton));
		reach(app, Screen.LOADINGSONG);
		renderUntil(app, () -> app.screen instanceof GameScreen);

		GameLevel level = ((GameScreen) app.screen).chartManager;
		int notes = 0;
		// Goes over all four lanes to count every note the analysis produced.
		for (NoteImage lane : new NoteImage[] {level.blueLane, level.orangeLane, level.greenLane, level.redLane}) {
			Array<NoteInfo> lane_notes = lane.info.getArrNotes();
			notes += lane_notes.size;
			for (int i = 1; i < lane_notes.size; i++)
				assertTrue(lane_notes.get(i).getTime() - lane_notes.get(i - 1).getTime() > 0.4f);
		}
		assertTrue(GameSettings.beatTimes.size > 50);
		// The notes placed across all lanes must match the detected beats one to one.
		assertEquals(GameSettings.beatTimes.size, notes);

		// The first countdown takes 3 s, then the music starts after a lead-in of NOTE_TRAVEL_TIME.
		int frames = 0;
		// Stops at the first frame where the game has started the music, capped at 100 frames.
		for (; frames < 100 && !music.playing; frames++)
			app.render();
		// A 0.1 s frame makes the 3 s countdown 30 frames. The lead-in adds NOTE_TRAVEL_TIME / 0.1
		// more, and the check allows two frames either way.
		assertEquals(30 + GameSettings.NOTE_TRAVEL_TIME / FRAME, frames, 2);
	}
}
