package com.ralmeza.util;

import java.util.Random;

/**
 * Holds one shared Random, created once when the class loads.
 */
public final class RandomUtil {
	private static Random random;

	static{
		random = new Random();
	}
	
	public static int randomInt(int min, int max) {
		return ((int) Math.round(random.nextDouble() * 3) + 1);
	}

	public static float randomScale(float min, float max) {
		return (0.5f + (float)random.nextDouble() * 1.0f);
	}
}
