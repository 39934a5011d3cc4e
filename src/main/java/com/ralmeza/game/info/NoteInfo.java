/*
 * One note: start time, duration, id, star flag and the string it lies on.
 */
package com.ralmeza.game.info;

public class NoteInfo {
	
	private float time;
	private float duration;
	private int id;
	private StringInfo string;
	private boolean isStar = false;
	
	public boolean isStar() {
		return isStar;
	}
	
	public void setStar(boolean isStar) {
		this.isStar = isStar;
	}
	
	public float getTime() {
		return time;
	}
	
	public void setTime(float time) {
		this.time = time;
	}
	
	public StringInfo getString() {
		return string;
	}
	
	/**
	 * Also appends this note to the string's list. Calling it twice adds a duplicate, a new string
	 * leaves the old list unchanged, and a null string throws.
	 */
	public void setString(StringInfo string) {
		this.string = string;
		
		this.string.getArrNotes().add(this);
	}
	
	public float getDuration() {
		return duration;
	}
	
	public void setDuration(float duration) {
		this.duration = duration;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
