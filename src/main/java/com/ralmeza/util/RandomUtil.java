/*
 * Wraps one shared Random for integer and float ranges.
 */
package com.ralmeza.util;

import java.util.Random;

public final class RandomUtil {
	private static Random random;

	static{
		random = new Random();
	}
	
	/**
	 * Both ends are included: min 1 and max 6 give nextInt(6) plus 1, so the result is 1 to 6.
	 */
	public static int randomInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public static float randomScale(float min, float max) {
		return (min + (float)random.nextDouble() * (max - min));
	}
}
