/*
 * Chart for one difficulty: notes in nested arrays, plus best score and best hit rate, both
 * starting at 0.
 */
package com.ralmeza.game.info;

import com.badlogic.gdx.utils.Array;

public class SongDifficultyInfo {
	
	/**
	 * Starts empty, not null, so a fresh chart can be filled without calling the setter.
	 */
	private Array<Array<NoteInfo>> arrNotes = new Array<Array<NoteInfo>>();
	private int maxScore = 0;
	private int maxHitRate = 0;
	
	public Array<Array<NoteInfo>> getArrNotes() {
		return arrNotes;
	}
	
	public void setArrNotes(Array<Array<NoteInfo>> arrNotes) {
		this.arrNotes = arrNotes;
	}

	public int getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public int getMaxHitRate() {
		return maxHitRate;
	}

	public void setMaxHitRate(int maxHitRate) {
		this.maxHitRate = maxHitRate;
	}
}
