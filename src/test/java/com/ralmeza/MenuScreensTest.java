/*
 * Headless tests of the menus, driven by taps: the total score on the main menu, and image groups
 * and shadow labels following moves. They also cover the settings sliders and vibration flag, the
 * three help pages, the submit-score popup, choosing a style and track up to the song's best
 * results, and back buttons along the screen chain. Scores are saved through SongInfo before
 * startGame, so the game loads them at start.
 */
package com.ralmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.ralmeza.GameApplication.Screen;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.screen.MainMenuScreen;
import com.ralmeza.screen.SubmitScoreDialog;
import com.ralmeza.util.ScreenScale;
import com.ralmeza.util.ShadowLabel;

public class MenuScreensTest extends GdxTestCase {

	/**
	 * Returns the match after skipping skip others, among direct children only. Because of the &&
	 * order, skip is only counted down on matching actors, so skip 1 gives the second matching
	 * child.
	 */
	private static <T extends Actor> T first(Group group, Class<T> type, int skip) {
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor) && skip-- == 0)
				return type.cast(actor);
		}
		return null;
	}

	@Test
	public void startShowsTheMenuWithTheTotalScore() {
		// Preferences must be open before SongInfo can save. Saving before startGame means the
		// menu reads the score at start.
		GameSettings.initPreferences(PREFERENCES);
		SongInfo.load("Road Star");
		SongInfo.instance.setScoreEasy(1500);
		SongInfo.save("Road Star");

		GameApplication app = startGame();

		assertTrue(app.screen instanceof MainMenuScreen);
		// The store was cleared first, so the one saved easy score of 1500 is the whole total.
		assertTrue(showsText(app.screen.stage.getRoot(), "1500"));
	}

	@Test
	public void imageGroupsAndShadowLabelsFollowRepeatedMoves() {
		startGame();
		ImageGroupActor group = new ImageGroupActor();
		group.addSprite(GameAssets.scoreBox);
		// The second image is placed right after the first, one sprite width along.
		group.addSprite(GameAssets.scoreBox);
		group.setPosition(10, 20);
		// A second setPosition must not add to the first. The image goes to 30 + width, not 40 +
		// width.
		group.setPosition(30, 50);
		assertEquals(30 + GameAssets.scoreBox.getWidth(), group.images.get(1).getX(), 0.01f);
		assertEquals(50, group.images.get(1).getY(), 0.01f);
		group.setX(40);
		// setX moves the first image to exactly x.
		assertEquals(40, group.images.get(0).getX(), 0.01f);

		ShadowLabel label = new ShadowLabel("1500", GameAssets.labelStyleSmall, ShadowLabel.shadowOffsetY);
		Group parent = new Group();
		label.addShadowToGroup(parent, ShadowLabel.shadowAlpha);
		label.setPosition(10, 100);
		// The shadow is the parent's first child and follows the label's y plus the scaled shadow
		// offset.
		assertEquals(100 + ScreenScale.toScreenY(ShadowLabel.shadowOffsetY), parent.getChild(0).getY(), 0.01f);
	}

	@Test
	public void settingsSlidersSetTheVolumesAndVibrationIsKept() {
		GameApplication app = startGame();
		tap(app, find(app.screen.stage.getRoot(), GameAssets.settingsButton));
		reach(app, Screen.SETTINGS);

		// Music is the first slider and sound the second.
		Slider music = first(app.screen.stage.getRoot(), Slider.class, 0);
		Slider sound = first(app.screen.stage.getRoot(), Slider.class, 1);
		tap(app, music, 0.25f);
		// The volume is one tenth of the slider value, so a value of 3 gives 0.3.
		assertEquals(music.getValue() / 10, GameSettings.musicVolume, 0.001f);
		assertTrue(GameSettings.musicVolume < 0.5f);
		tap(app, sound, 0.5f);
		assertEquals(sound.getValue() / 10, GameSettings.soundVolume, 0.001f);
		assertTrue(GameSettings.soundVolume < 0.8f);

		CheckBox vibrate = first(app.screen.stage.getRoot(), CheckBox.class, 0);
		// With cleared preferences vibration starts enabled.
		assertTrue(vibrate.isChecked());
		tap(app, vibrate);
		assertFalse(GameSettings.getSettingFlag(GameSettings.SettingFlag.VIBRATE));
		// Reopening builds the screen again from preferences, so the unchecked box shows the flag
		// was saved.
		open(app, Screen.SETTINGS);
		assertFalse(first(app.screen.stage.getRoot(), CheckBox.class, 0).isChecked());

		tap(app, find(app.screen.stage.getRoot(), GameAssets.backButton));
		reach(app, Screen.MENU);
	}

	@Test
	public void helpShowsThreePagesThenTheMenu() {
		GameApplication app = startGame();
		tap(app, find(app.screen.stage.getRoot(), GameAssets.helpButton));
		reach(app, Screen.HELP);

		Group root = app.screen.stage.getRoot();
		assertNotNull(find(root, GameAssets.help1));
		// Any touch release moves to the next page. The first release replaces page one with page
		// two.
		app.screen.touchUp(10, 10, 0, 0);
		assertNull(find(root, GameAssets.help1));
		assertNotNull(find(root, GameAssets.help2));
		app.screen.touchUp(10, 10, 0, 0);
		assertNotNull(find(root, GameAssets.help3));
		assertEquals(Screen.HELP, app.currentScreen);
		// The release on the third page leaves help for the main menu.
		app.screen.touchUp(10, 10, 0, 0);
		renderUntil(app, () -> app.screen instanceof MainMenuScreen);
	}

	@Test
	public void scoreBoxOpensAndClosesTheSubmitScorePopup() {
		GameApplication app = startGame();
		Group root = app.screen.stage.getRoot();
		tap(app, find(root, GameAssets.scoreBox));
		// The popup is added as a direct child of the stage root.
		SubmitScoreDialog popup = first(root, SubmitScoreDialog.class, 0);
		assertNotNull(popup);
		// Lets the popup's opening animation run before its buttons are tapped.
		render(app, 6);
		tap(app, find(popup, GameAssets.popUpOkButton));
		tap(app, find(popup, GameAssets.popUpCloseButton));
		// After the close tap, four frames are enough for the popup to leave the root.
		render(app, 4);
		assertNull(first(root, SubmitScoreDialog.class, 0));
	}

	@Test
	public void playLeadsThroughStyleAndTrackToTheSongsBestResults() {
		GameSettings.initPreferences(PREFERENCES);
		SongInfo.load("Road Star");
		SongInfo.instance.setScoreMedium(1234);
		SongInfo.instance.setHitRateMedium(87);
		SongInfo.save("Road Star");
		GameApplication app = startGame();

		tap(app, find(app.screen.stage.getRoot(), GameAssets.playButton));
		reach(app, Screen.STYLE);
		// The buttons are found by label text, which ties the test to the style names on screen.
		tap(app, buttonWithText(app.screen.stage.getRoot(), "Pop"));
		reach(app, Screen.MUSICSELECT);
		assertTrue(showsText(app.screen.stage.getRoot(), "Teen Attitude"));
		// The Pop list must not contain a Rock song.
		assertFalse(showsText(app.screen.stage.getRoot(), "Road Star"));

		open(app, Screen.STYLE);
		tap(app, buttonWithText(app.screen.stage.getRoot(), "Rock"));
		reach(app, Screen.MUSICSELECT);
		tap(app, buttonWithText(app.screen.stage.getRoot(), "Road Star"));
		reach(app, Screen.DIFFICULTYSELECT);

		assertTrue(showsText(app.screen.stage.getRoot(), "Road Star"));
		assertTrue(showsText(app.screen.stage.getRoot(), "Score: 1234"));
		// The saved hit rate of 87 is shown with one decimal.
		assertTrue(showsText(app.screen.stage.getRoot(), "87.0%"));
	}

	@Test
	public void backButtonsReturnToThePreviousScreenAndTheMenuEndsTheGame() {
		GameApplication app = startGame();
		// Each pair is the screen opened and the screen its back button must lead to.
		Screen[][] steps = {{Screen.STYLE, Screen.MENU}, {Screen.MUSICSELECT, Screen.STYLE},
				{Screen.DIFFICULTYSELECT, Screen.MUSICSELECT}, {Screen.SETTINGS, Screen.MENU}};
		// Gives the difficulty screen a chosen song to open with, since the test opens it
		// directly.
		GameSettings.lastSongName = "Road Star";
		GameSettings.selectedSong = GameSettings.SongId.SONG3ROCK;
		for (Screen[] step : steps) {
			open(app, step[0]);
			tap(app, find(app.screen.stage.getRoot(), GameAssets.backButton));
			assertEquals(step[1], app.currentScreen);
			// The back tap can bring up a loading screen, so the loop waits for it to end before
			// opening the next screen.
			renderUntil(app, () -> !isLoading(app));
		}

		Application headless = Gdx.app;
		// A spy wraps the headless app so the exit call can be checked.
		Application spied = spy(headless);
		try {
			Gdx.app = spied;
			// Going back from the main menu ends the application.
			app.goToPreviousScreen();
			verify(spied).exit();
		} finally {
			// The real backend is put back even if the check fails, so later tests still have it.
			Gdx.app = headless;
		}
	}
}
