/*
 * The four logging calls that take a name print that name, but they ignore their boolean argument.
 */
package com.ralmeza.util;

import com.badlogic.gdx.Gdx;

/**
 * Plain stand-in for the platform services behind DialogHost (store rating, more games, banners,
 * analytics), which are not rebuilt: each call is only logged. Back from the menu ends the app.
 * Both starts use it.
 */
public class StandInDialogHost implements DialogHost {

	private void log(String call) {
		System.out.println("Platform: " + call);
	}

	public void rateApp() { log("rateApp"); }

	public void rateGame() { log("rateGame"); }

	public void showMoreGames() { log("showMoreGames"); }

	public void showBanner() { log("showBanner"); }

	public void prepare() { log("prepare"); }

	public void startSession() { log("startSession"); }

	public void onLoadingComplete() { log("onLoadingComplete"); }

	public void onMainMenuShown() { log("onMainMenuShown"); }

	public void onSettingsOpened() { log("onSettingsOpened"); }

	public void onGameOver() { log("onGameOver"); }

	public void onLevelWon() { log("onLevelWon"); }

	public void beginScreen() { log("beginScreen"); }

	public void onMenuBack() {
		log("onMenuBack");
		Gdx.app.exit();
	}

	public void logEvent(String name, boolean value) { log("logEvent " + name); }

	public void logScreen(String name, boolean value) { log("logScreen " + name); }

	public void onScreenShown(String name, boolean value) { log("onScreenShown " + name); }

	public void trackScreen(String name, boolean value) { log("trackScreen " + name); }
}
