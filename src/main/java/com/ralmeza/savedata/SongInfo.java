/*
 * Holds the hit rate and score for each of three difficulties of one song in a single static
 * instance. It is loaded from and saved to a GameSettings string under a key the caller chooses,
 * so each song gets its own record.
 */
package com.ralmeza.savedata;

import com.badlogic.gdx.utils.Json;
import com.ralmeza.GameSettings;

public class SongInfo
{
	public static SongInfo instance;
	
	/**
	 * All six values start at zero, which is what a song with no stored record reports.
	 */
	private int hitRateEasy = 0;
	private int scoreEasy = 0;
	
	private int hitRateMedium = 0;
	private int scoreMedium = 0;
	
	private int hitRateHard = 0;
	private int scoreHard = 0;

	public static void save(String preferenceName)
	{
		// Saves whatever instance holds, so load for the same name must have run first or another
		// song's record is written.
		GameSettings.saveString(preferenceName, new Json().toJson(instance));
	}

	public static void load(String preferenceName)
	{
		// If fromJson yields null, a fresh record with every value at zero takes its place.
		instance = new Json().fromJson(SongInfo.class, GameSettings.getString(preferenceName));
		if (instance == null)
			instance = new SongInfo();
	}

	public int getHitRateEasy() {
		return hitRateEasy;
	}

	public void setHitRateEasy(int hitRateEasy) {
		this.hitRateEasy = hitRateEasy;
	}

	public int getScoreEasy() {
		return scoreEasy;
	}

	public void setScoreEasy(int scoreEasy) {
		this.scoreEasy = scoreEasy;
	}

	public int getHitRateMedium() {
		return hitRateMedium;
	}

	public void setHitRateMedium(int hitRateMedium) {
		this.hitRateMedium = hitRateMedium;
	}

	public int getScoreMedium() {
		return scoreMedium;
	}

	public void setScoreMedium(int scoreMedium) {
		this.scoreMedium = scoreMedium;
	}

	public int getHitRateHard() {
		return hitRateHard;
	}

	public void setHitRateHard(int hitRateHard) {
		this.hitRateHard = hitRateHard;
	}

	public int getScoreHard() {
		return scoreHard;
	}

	public void setScoreHard(int scoreHard) {
		this.scoreHard = scoreHard;
	}
}
