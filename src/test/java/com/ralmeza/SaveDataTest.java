/*
 * Checks that game state written through GameSettings preferences comes back intact: preference
 * defaults and stored values, the default music list, summed song scores and a saved note chart.
 * Every test first calls GameSettings.initPreferences on the PREFERENCES store, which also fills
 * the static MusicInfoSaveData.instance used right after it. Because all of this state is static
 * and outlives a test, the tests clear GameSettings.preferences or MusicInfoSaveData.instance
 * themselves to force a reload. The chart test also repoints two static folder paths, which the
 * @After method restores.
 */
package com.ralmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.game.info.NoteInfo;
import com.ralmeza.game.info.Song;
import com.ralmeza.game.info.SongDifficultyInfo;
import com.ralmeza.game.info.SongNotes;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.savedata.StyleInfoSaveData;

public class SaveDataTest extends GdxTestCase {
	/**
	 * Read when the instance is built; JUnit 4 builds one instance per test method, so these hold
	 * the values from before each test.
	 */
	private final String songPath = GameSettings.TEST_SONG_PATH;
	private final String songDirectory = GameSettings.SONG_DIRECTORY;

	/**
	 * Without this, the target/test-songs folder set by the chart test would stay in force for
	 * later tests in the same JVM.
	 */
	@After
	public void restoreFolders() {
		GameSettings.TEST_SONG_PATH = songPath;
		GameSettings.SONG_DIRECTORY = songDirectory;
	}

	@Test
	public void initPreferencesWritesDefaultsOnceAndKeepsStoredValues() {
		// On an empty store the first call writes the defaults: music on, MEDIUM, sensitivity 5
		// and the music list stored under its SaveDataType name.
		GameSettings.initPreferences(PREFERENCES);
		assertTrue(GameSettings.musicEnabled);
		assertEquals("MEDIUM", GameSettings.difficultyName);
		assertEquals(5, GameSettings.getPreferenceInt(GameSettings.PreferenceKey.SENSITIVITY));
		assertTrue(GameSettings.preferences.contains(GameSettings.SaveDataType.MUSIC_INFO_SAVE_DATA.toString()));

		GameSettings.setSettingFlag(GameSettings.SettingFlag.MUSIC, false);
		GameSettings.putString("Difficulty", "HARD");
		GameSettings.setPreferenceInt(GameSettings.PreferenceKey.NOTE_ID, 42);
		// Six hours after the last refill the coins are refilled, and the refill is kept.
		GameSettings.preferences.putLong(GameSettings.TimeKey.TIME_MILLIS.toString(), System.currentTimeMillis() - 7 * 3600000L);
		// The timestamp above lies 7 * 3600000 = 25,200,000 ms back, more than six hours, and zero
		// coins makes a refill to 5 visible.
		GameSettings.setPreferenceInt(GameSettings.PreferenceKey.CANT_COINS, 0);
		// Dropping both static objects makes the second call start from the store alone, so the
		// assertions show that stored values win over defaults.
		GameSettings.preferences = null;
		MusicInfoSaveData.instance = null;

		GameSettings.initPreferences(PREFERENCES);
		assertFalse(GameSettings.musicEnabled);
		assertEquals("HARD", GameSettings.difficultyName);
		assertEquals(42, GameSettings.noteId);
		assertEquals(5, GameSettings.getPreferenceInt(GameSettings.PreferenceKey.CANT_COINS));
	}

	@Test
	public void musicInfoReloadsNineDefaultTracksInThreeStyles() {
		GameSettings.initPreferences(PREFERENCES);
		// Clearing one downloaded flag before saving shows that the flag is saved rather than
		// rebuilt from the defaults.
		MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().get(0).setDownloaded(false);
		MusicInfoSaveData.save();
		MusicInfoSaveData.instance = null;

		MusicInfoSaveData.load();
		Array<StyleInfoSaveData> styles = MusicInfoSaveData.instance.getListStyles();
		assertEquals(3, styles.size);
		assertEquals("Rock", styles.get(0).getName());
		assertEquals("Techno", styles.get(2).getName());
		int tracks = 0;
		for (StyleInfoSaveData style : styles)
			tracks += style.getListTracks().size;
		assertEquals(9, tracks);
		// Techno's second track is the chart that the last test saves and loads.
		assertEquals("I can fly.sng", styles.get(2).getListTracks().get(1).getMetadataFileName());
		assertEquals(99f, styles.get(2).getListTracks().get(1).getLenght(), 0f);
		assertFalse(styles.get(0).getListTracks().get(0).isDownloaded());
	}

	@Test
	public void totalScoreSumsEveryStoredScore() {
		GameSettings.initPreferences(PREFERENCES);
		// No SongInfo has been saved yet, so the sum is 0.
		assertEquals(0, GameSettings.getTotalScore());

		SongInfo.load("Road Star");
		SongInfo.instance.setScoreEasy(100);
		SongInfo.instance.setScoreHard(25);
		SongInfo.save("Road Star");
		SongInfo.load("Nightlife");
		SongInfo.instance.setScoreMedium(7);
		SongInfo.save("Nightlife");

		// 100 + 25 + 7 = 132, summed over two songs and three difficulties.
		assertEquals(132, GameSettings.getTotalScore());
	}

	@Test
	public void savedChartLoadsBackWithTheSameNotes() {
		GameSettings.initPreferences(PREFERENCES);
		// Both paths point to one folder, so the save and the load meet in the same file.
		String folder = "target/test-songs/";
		GameSettings.TEST_SONG_PATH = folder;
		GameSettings.SONG_DIRECTORY = folder;
		// Deleting the file first keeps a chart left by an earlier run from making the load pass.
		Gdx.files.local(folder + "I can fly.sng").delete();
		GameSettings.styleIndex = 2;
		GameSettings.trackIndex = 1;

		SongNotes notes = new SongNotes();
		notes.saveSong();
		Song song = Song.load(2);

		assertSameNotes(notes.song.getEasy(), song.getEasy());
		assertSameNotes(notes.song.getMedium(), song.getMedium());
		assertSameNotes(notes.song.getHard(), song.getHard());
	}

	/**
	 * Compares all four lanes note by note; a delta of 0 requires time and duration to come back
	 * exactly.
	 */
	private static void assertSameNotes(SongDifficultyInfo expected, SongDifficultyInfo actual) {
		assertEquals(4, actual.getArrNotes().size);
		for (int lane = 0; lane < 4; lane++) {
			Array<NoteInfo> want = expected.getArrNotes().get(lane);
			Array<NoteInfo> got = actual.getArrNotes().get(lane);
			assertEquals(want.size, got.size);
			for (int i = 0; i < want.size; i++) {
				assertEquals(want.get(i).getId(), got.get(i).getId());
				assertEquals(want.get(i).getTime(), got.get(i).getTime(), 0f);
				assertEquals(want.get(i).getDuration(), got.get(i).getDuration(), 0f);
				assertEquals(want.get(i).isStar(), got.get(i).isStar());
			}
		}
	}
}
