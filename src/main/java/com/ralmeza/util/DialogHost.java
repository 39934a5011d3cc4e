/*
 * Platform services the screens call: store rating, more games, banners, session and screen
 * events, and logging.
 */
package com.ralmeza.util;

/**
 * Platform services the screens call: store rating, more games, banners and analytics.
 */
public interface DialogHost {
	public void rateApp();

	public void rateGame();

	public void showMoreGames();

	public void showBanner();

	public void prepare();

	public void startSession();

	public void onLoadingComplete();

	public void onMainMenuShown();

	public void onSettingsOpened();

	public void onGameOver();

	public void onLevelWon();

	public void beginScreen();

	public void onMenuBack();

	public void logEvent(String name, boolean value);

	public void logScreen(String name, boolean value);

	public void onScreenShown(String name, boolean value);

	public void trackScreen(String name, boolean value);
}
