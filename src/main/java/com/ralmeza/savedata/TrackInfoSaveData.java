/*
 * Mutable saved-track record with a plain getter and setter per field and no checks. It combines
 * what the server reports, such as size, download URL, length and style id, with local state:
 * whether the files are on disk, their file names, and whether the track is a default song. Any
 * checking of values happens in the code that fills and reads it.
 */
package com.ralmeza.savedata;

/**
 * One saved track: its files, length, style and download state.
 */
public class TrackInfoSaveData {

	/**
	 * False until the track's files are present. In debug mode the game lists the tracks where
	 * this is still false.
	 */
	private boolean downloaded;
	private int id;
	private String name;
	private String musicFileName;
	private String metadataFileName;
	private float lenght;
	private int styleId;
	/**
	 * Marks a track as a default song rather than one taken from the server list.
	 */
	private boolean defaultSong;
	private int size;
	private String urlToDownload;

	public boolean isDownloaded() {
		return downloaded;
	}

	public void setDownloaded(boolean downloaded) {
		this.downloaded = downloaded;
	}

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

	public String getMusicFileName() {
		return musicFileName;
	}

	public void setMusicFileName(String musicFileName) {
		this.musicFileName = musicFileName;
	}

	public String getMetadataFileName() {
		return metadataFileName;
	}

	public void setMetadataFileName(String metadataFileName) {
		this.metadataFileName = metadataFileName;
	}

	public float getLenght() {
		return lenght;
	}

	public void setLenght(float lenght) {
		this.lenght = lenght;
	}

	public int getStyleId() {
		return styleId;
	}

	public void setStyleId(int styleId) {
		this.styleId = styleId;
	}

	public boolean isDefaultSong() {
		return defaultSong;
	}

	public void setDefaultSong(boolean defaultSong) {
		this.defaultSong = defaultSong;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getUrlToDownload() {
		return urlToDownload;
	}

	public void setUrlToDownload(String urlToDownload) {
		this.urlToDownload = urlToDownload;
	}
}
