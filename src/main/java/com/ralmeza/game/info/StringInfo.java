/*
 * Collects the notes on one string; NoteInfo.setString adds each note here.
 */
package com.ralmeza.game.info;

import com.badlogic.gdx.utils.Array;

public class StringInfo {
	
	private Array<NoteInfo> arrNotes = new Array<NoteInfo>();
	
	public Array<NoteInfo> getArrNotes() {
		return arrNotes;
	}
	
	public void setArrNotes(Array<NoteInfo> arrNotes) {
		this.arrNotes = arrNotes;
	}
	
}
