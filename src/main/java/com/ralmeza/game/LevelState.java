/*
 * Holds one static timer that any running level code can reach.
 */
package com.ralmeza.game;

/**
 * State shared by the running level.
 */
public final class LevelState {
	public static float timer;
}
