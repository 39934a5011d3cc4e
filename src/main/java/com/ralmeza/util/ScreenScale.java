package com.ralmeza.util;

import com.ralmeza.GameSettings;

public final class ScreenScale {
	private static float designWidth = 1115;
	private static float designHeight = 1920;
	public static float targetWidth = GameSettings.DESIGN_WIDTH;
	public static float targetHeight = GameSettings.DESIGN_HEIGHT;

	/**
	 * Maps a design coordinate to the screen, e.g. x = 557.5 gives half of targetWidth.
	 */
	public static float toScreenX(float x) {
		
		return ((x / designWidth) * targetWidth);
	}

	public static float toScreenY(float y) {
		return ((y / designHeight) * targetHeight);
	}
}
