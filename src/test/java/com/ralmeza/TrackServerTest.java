/*
 * Runs the track-list update and the track download end to end against a local HttpServer from
 * TrackServer.start, which serves the files in target/served. Before each test the server starts,
 * and the list URL and the song and looper folders in GameSettings are pointed at it and at test
 * folders; after each test all of this is undone. The tests drive the game through the GdxTestCase
 * helpers (startGame, open, tap, render, reach), look up dialogs among the stage's actors and
 * reload MusicInfoSaveData from the preferences to see what was saved. The download tests add one
 * not yet downloaded track to Rock and tap its download button.
 */
package com.ralmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.after;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;
import com.ralmeza.screen.DownloadDialog;
import com.ralmeza.screen.GameScreen;
import com.ralmeza.screen.UpdateTracksDialog;
import com.ralmeza.trackserver.TrackServer;
import com.ralmeza.util.Labeled;
import com.sun.net.httpserver.HttpServer;

public class TrackServerTest extends GdxTestCase {
	/**
	 * Emptied and recreated before each test; the tests write the list and the archives here.
	 */
	private final File served = new File("target/served");
	/**
	 * Captured per test instance so stopServer can put the statics back.
	 */
	private final String listUrl = GameSettings.TRACK_LIST_URL;
	private final String songDirectory = GameSettings.SONG_DIRECTORY;
	private final String looperDirectory = GameSettings.LOOPER_SONG_DIRECTORY;
	private HttpServer server;
	private String address;

	@Before
	public void startServer() throws IOException {
		Gdx.files.absolute(served.getAbsolutePath()).deleteDirectory();
		served.mkdirs();
		// The URL uses the port the server actually bound, so no fixed port is needed.
		server = TrackServer.start(served, 0);
		address = "http://localhost:" + server.getAddress().getPort() + "/";
		GameSettings.TRACK_LIST_URL = address + "tracks.json";
		GameSettings.SONG_DIRECTORY = "target/test-songs/";
		// Resolved against external storage: the assertions look for looper-test/data/songs/
		// through Gdx.files.external.
		GameSettings.LOOPER_SONG_DIRECTORY = "looper-test/data/songs/";
		// Cleared before and after each test so files from an earlier run cannot satisfy the
		// existence checks.
		Gdx.files.external("looper-test").deleteDirectory();
	}

	@After
	public void stopServer() {
		server.stop(0);
		Gdx.files.external("looper-test").deleteDirectory();
		GameSettings.TRACK_LIST_URL = listUrl;
		GameSettings.SONG_DIRECTORY = songDirectory;
		GameSettings.LOOPER_SONG_DIRECTORY = looperDirectory;
		// The download tests switch debug on in listTrack.
		GameSettings.DEBUG_ENABLED = false;
	}

	/**
	 * With this value stored, opening STYLE brings up the update dialog, which the tests then find
	 * on the stage.
	 */
	private GameApplication startWithUpdateFlag() {
		GameSettings.initPreferences(PREFERENCES);
		GameSettings.setPreferenceInt(GameSettings.PreferenceKey.LAST_TRACK_LIST_UPDATE, -1);
		GameApplication app = startGame();
		open(app, Screen.STYLE);
		return app;
	}

	/**
	 * Looks only at the stage's top-level actors and gives null once the dialog has been removed,
	 * which the first test relies on.
	 */
	private static UpdateTracksDialog popup(GameApplication app) {
		for (Actor actor : app.screen.stage.getActors())
			if (actor instanceof UpdateTracksDialog)
				return (UpdateTracksDialog) actor;
		return null;
	}

	/**
	 * Takes the first wrapping Label as the dialog's message; null if there is none.
	 */
	private static String message(UpdateTracksDialog popup) {
		for (Actor actor : popup.getChildren())
			if (actor instanceof Label && ((Label) actor).getWrap())
				return ((Label) actor).getText().toString();
		return null;
	}

	@Test
	public void updateMergesTheServedListAndSavesIt() {
		// Single quotes become double quotes and each '@' becomes the server address before the
		// file is written, so '@riff.zip' is served back as address + "riff.zip".
		String list = "[{id:9,styleId:2,styleName:'Hard Rock',name:'Punk Rock Live',size:10,downloadURL:'',lenght:121},"
				+ "{id:12,styleId:2,styleName:'Hard Rock',name:Riff,size:500,downloadURL:'@riff.zip',lenght:60},"
				+ "{id:20,styleId:3,styleName:Jazz,name:'Night Train',size:700,downloadURL:'@train.zip',lenght:30},"
				+ "{id:21,styleId:3,styleName:Jazz,name:'Blue Hour',size:800,downloadURL:'@hour.zip',lenght:40}]";
		Gdx.files.absolute(new File(served, "tracks.json").getAbsolutePath())
				.writeString(list.replace('\'', '"').replace("@", address), false);
		GameApplication app = startWithUpdateFlag();
		UpdateTracksDialog popup = popup(app);
		assertNotNull(popup);

		// The first OK starts the update; one rendered frame is enough for the result message.
		tap(app, find(popup, GameAssets.popUpOkButton));
		render(app, 1);
		assertEquals("Tracks updated", message(popup));
		// A successful update clears the flag; on failure it stays set (see the unanswered-server
		// test).
		assertFalse(GameSettings.getSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST));

		// Reloading from the store proves the merged list was saved, not only held in memory.
		MusicInfoSaveData.instance = null;
		MusicInfoSaveData.load();
		Array<StyleInfoSaveData> styles = MusicInfoSaveData.instance.getListStyles();
		// The served list replaces the three default styles: only Hard Rock (id 2) and Jazz (id 3)
		// remain.
		assertEquals(2, styles.size);
		assertEquals("Hard Rock", styles.get(0).getName());
		assertEquals(2, styles.get(0).getListTracks().size);
		TrackInfoSaveData punk = styles.get(0).getListTracks().get(0);
		assertEquals("Punk Rock Live", punk.getName());
		assertEquals(121f, punk.getLenght(), 0f);
		// Punk Rock Live has an empty downloadURL and is still marked downloaded after the merge.
		assertTrue(punk.isDownloaded());
		TrackInfoSaveData riff = styles.get(0).getListTracks().get(1);
		assertEquals(12, riff.getId());
		// The metadata name is the track name plus ".sng": "Riff" gives "Riff.sng".
		assertEquals("Riff.sng", riff.getMetadataFileName());
		assertEquals(address + "riff.zip", riff.getUrlToDownload());
		assertFalse(riff.isDownloaded());
		assertEquals(3, styles.get(1).getId());
		assertEquals("Jazz", styles.get(1).getName());
		assertEquals(2, styles.get(1).getListTracks().size);

		// The second OK closes the dialog and goes back to the style screen.
		tap(app, find(popup, GameAssets.popUpOkButton));
		reach(app, Screen.STYLE);
		assertEquals(null, popup(app));

		// Jazz has no downloaded track yet: its list opens empty.
		GameSettings.styleIndex = 1;
		open(app, Screen.MUSICSELECT);
		assertNull(buttonWithText(app.screen.stage.getRoot(), "Night Train"));
	}

	@Test
	public void anEmptyServedListLeavesNoStyleAndTheStyleScreenStillOpens() {
		// An empty array: zero styles must not keep the style screen from opening after the second
		// OK.
		Gdx.files.absolute(new File(served, "tracks.json").getAbsolutePath()).writeString("[]", false);
		GameApplication app = startWithUpdateFlag();
		UpdateTracksDialog popup = popup(app);

		tap(app, find(popup, GameAssets.popUpOkButton));
		render(app, 1);
		assertEquals(0, MusicInfoSaveData.instance.getListStyles().size);
		tap(app, find(popup, GameAssets.popUpOkButton));
		reach(app, Screen.STYLE);
	}

	@Test
	public void aServerThatDoesNotAnswerKeepsTheSavedList() {
		// Stopping the server before the tap makes the list request fail.
		server.stop(0);
		GameApplication app = startWithUpdateFlag();
		UpdateTracksDialog popup = popup(app);

		tap(app, find(popup, GameAssets.popUpOkButton));
		render(app, 1);
		assertEquals("Please try again later", message(popup));
		// The flag stays set, and the saved list still holds the three default styles with three
		// Rock tracks.
		assertTrue(GameSettings.getSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST));
		MusicInfoSaveData.instance = null;
		MusicInfoSaveData.load();
		assertEquals(3, MusicInfoSaveData.instance.getListStyles().size);
		assertEquals(3, MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().size);
	}

	/** Lists a not yet downloaded track in Rock, served as archive, and opens Rock's track list. */
	private GameApplication listTrack(String archive) {
		GameSettings.DEBUG_ENABLED = true;
		GameSettings.initPreferences(PREFERENCES);
		// Id 10 in style 2, appended to Rock (index 0) in memory only; it is added before
		// startGame so the music select screen lists it with a download button.
		TrackInfoSaveData track = new TrackInfoSaveData();
		track.setId(10);
		track.setName("Blue Night");
		track.setMusicFileName("Blue Night.mp3");
		track.setMetadataFileName("Blue Night.sng");
		track.setLenght(30);
		track.setStyleId(2);
		track.setUrlToDownload(address + archive);
		MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().add(track);
		GameApplication app = startGame();
		GameSettings.styleIndex = 0;
		open(app, Screen.MUSICSELECT);
		return app;
	}

	/**
	 * Taps the download button in Blue Night's row, keeps the last DownloadDialog on the stage,
	 * lets 6 frames pass and confirms with OK.
	 */
	private DownloadDialog startDownload(GameApplication app) {
		tap(app, find(buttonWithText(app.screen.stage.getRoot(), "Blue Night"), GameAssets.downloadButton));
		DownloadDialog dialog = null;
		for (Actor actor : app.screen.stage.getActors())
			if (actor instanceof DownloadDialog)
				dialog = (DownloadDialog) actor;
		render(app, 6);
		tap(app, find(dialog, GameAssets.popUpOkButton));
		return dialog;
	}

	@Test
	public void aDownloadIsUnpackedIntoTheLooperFolderAndPlays() throws IOException {
		// Serves a prepared archive from the trackserver folder under the name the track's URL
		// asks for.
		Gdx.files.absolute("trackserver/blue-night.zip").copyTo(Gdx.files.absolute(new File(served, "blue-night.zip").getAbsolutePath()));
		GameApplication app = listTrack("blue-night.zip");
		// peek returns the last track in Rock, which is the one listTrack appended.
		TrackInfoSaveData track = MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().peek();

		DownloadDialog dialog = startDownload(app);
		assertTrue(dialog.downloading);
		// When the download finishes the app goes back to the style screen.
		reach(app, Screen.STYLE);
		assertTrue(track.isDownloaded());
		assertTrue(Gdx.files.external("looper-test/data/songs/Blue Night.mp3").exists());
		assertTrue(Gdx.files.external("looper-test/data/songs/Blue Night.sng").exists());
		// This is where the archive is first written (the refused-entry test waits for this path);
		// after unpacking it is gone.
		assertFalse(Gdx.files.local("target/test-songs/Blue Night").exists());

		// Playing the track shows the unpacked chart is read: the blue lane of the NORMAL chart
		// has notes.
		open(app, Screen.MUSICSELECT);
		tap(app, buttonWithText(app.screen.stage.getRoot(), "Blue Night"));
		reach(app, Screen.DIFFICULTYSELECT);
		tap(app, find(app.screen.stage.getRoot(), GameAssets.normalButton));
		reach(app, Screen.GAME);
		assertTrue(((GameScreen) app.screen).chartManager.blueLane.info.getArrNotes().size > 0);
	}

	@Test
	public void aMissingArchiveShowsTheServerErrorAndUnpacksNothing() {
		// Removes an archive left by an earlier run, which could otherwise be unpacked.
		Gdx.files.local("target/test-songs/Blue Night").delete();
		GameApplication app = listTrack("missing.zip");
		TrackInfoSaveData track = MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().peek();
		// The mock records every message the download reports.
		app.listener = mock(Labeled.class);

		startDownload(app);
		// Waits up to 5 seconds for the 404 text from the background download, then checks 200 ms
		// later that it was the only message.
		verify(app.listener, timeout(5000)).showMessage("Server error: Not Found");
		verify(app.listener, after(200).times(1)).showMessage(anyString());
		assertFalse(track.isDownloaded());
	}

	@Test
	public void anArchiveEntryOutsideTheFolderIsRefused() throws IOException {
		// The only entry names a path one level up: unpacked under looper-test/data/songs/ it
		// would land at looper-test/data/escaped.mp3, the file checked at the end.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(served, "evil.zip")))) {
			zip.putNextEntry(new ZipEntry("../escaped.mp3"));
			zip.write(new byte[] {1, 2, 3});
			zip.closeEntry();
		}
		GameApplication app = listTrack("evil.zip");
		TrackInfoSaveData track = MusicInfoSaveData.instance.getListStyles().get(0).getListTracks().peek();

		startDownload(app);
		File archive = new File("target/test-songs/Blue Night");
		// Renders up to 500 frames until the archive exists, then 100 more so unpacking has run
		// before the checks.
		for (int i = 0; i < 500 && !archive.exists(); i++)
			render(app, 1);
		for (int i = 0; i < 100; i++)
			render(app, 1);
		assertFalse(track.isDownloaded());
		assertFalse(Gdx.files.external("looper-test/data/escaped.mp3").exists());
	}
}
