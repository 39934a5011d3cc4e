/*
 * Saved style record holding an id, a name and the style's saved tracks.
 */
package com.ralmeza.savedata;

import com.badlogic.gdx.utils.Array;

/**
 * One saved style with its tracks, stored inside MusicInfoSaveData.
 */
public class StyleInfoSaveData {

	private int id;
	private String name;
	/**
	 * Created empty rather than null, so a style without tracks still iterates safely. The getter
	 * returns this same array, and callers fill it in place.
	 */
	private Array<TrackInfoSaveData> listTracks = new Array<TrackInfoSaveData>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Array<TrackInfoSaveData> getListTracks() {
		return listTracks;
	}
}
