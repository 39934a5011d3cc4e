/*
 * Read-only view of one server track entry, filled by libGDX Json through reflection on its
 * private fields. "lenght" is spelled as in the JSON key it must match.
 */
package com.ralmeza.game.info;

/**
 * One entry of the track list served by the track server, read with libGDX Json.
 */
public class TrackInfo {

	private int id;
	private int styleId;
	private String styleName;
	private String name;
	private int size;
	private String downloadURL;
	private float lenght;

	public int getId() {
		return id;
	}

	public int getStyleId() {
		return styleId;
	}

	public String getStyleName() {
		return styleName;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public String getDownloadURL() {
		return downloadURL;
	}

	public float getLenght() {
		return lenght;
	}
}
