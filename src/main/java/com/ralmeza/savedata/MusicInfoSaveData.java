/*
 * Holds the catalogue of music styles and their tracks as one static instance, persisted as JSON
 * through GameSettings. load must run before instance is used. On first launch it builds the
 * built-in catalogue and saves it at once; afterwards it restores the saved JSON. Changes to
 * instance last only once save is called.
 */
package com.ralmeza.savedata;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.ralmeza.GameSettings;

public class MusicInfoSaveData {

	/**
	 * Null until load runs; save serializes whatever this holds.
	 */
	public static MusicInfoSaveData instance;
	
	/**
	 * The constructor orders this as Rock, Pop, Techno with style ids 2, 1, 0, so ids do not match
	 * list positions and styles must be looked up by id.
	 */
	private Array<StyleInfoSaveData> listStyles;
	
	/**
	 * WARNING: Currently, this is hard coded.
	 */
	public MusicInfoSaveData()
	{
		// Json also calls this no-arg constructor when loading, so the defaults are built first
		// and the saved listStyles then replaces them.
		listStyles = new Array<StyleInfoSaveData>();
		
		// Track ids 1 to 9 are unique across all styles, and each track copies its styleId from
		// the style it is added to.
		StyleInfoSaveData sisd = new StyleInfoSaveData();
		sisd.setId(2);
		sisd.setName("Rock");
		
		TrackInfoSaveData tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(7);
		tisd.setName("Jingle Bells");
		tisd.setMusicFileName("Jingle Bells.mp3");
		tisd.setMetadataFileName("Jingle Bells.sng");
		tisd.setLenght(96.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(8);
		tisd.setName("Road Star");
		tisd.setMusicFileName("Road Star.mp3");
		tisd.setMetadataFileName("Road Star.sng");
		tisd.setLenght(130.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(9);
		tisd.setName("Punk Rock");
		tisd.setMusicFileName("Punk Rock.mp3");
		tisd.setMetadataFileName("Punk Rock.sng");
		tisd.setLenght(120.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		listStyles.add(sisd);
		
		
		sisd = new StyleInfoSaveData();
		sisd.setId(1);
		sisd.setName("Pop");
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(4);
		tisd.setName("Good Morning");
		tisd.setMusicFileName("Good Morning.mp3");
		tisd.setMetadataFileName("Good Morning.sng");
		tisd.setLenght(99.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(5);
		tisd.setName("Teen Attitude");
		tisd.setMusicFileName("Teen Attitude.mp3");
		tisd.setMetadataFileName("Teen Attitude.sng");
		tisd.setLenght(152.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(6);
		tisd.setName("Fly Away");
		tisd.setMusicFileName("Fly Away.mp3");
		tisd.setMetadataFileName("Fly Away.sng");
		tisd.setLenght(146.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		listStyles.add(sisd);
		
		
		sisd = new StyleInfoSaveData();
		sisd.setId(0);
		sisd.setName("Techno");
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(1);
		tisd.setName("City of Dreams");
		tisd.setMusicFileName("City of Dreams.mp3");
		tisd.setMetadataFileName("City of Dreams.sng");
		tisd.setLenght(107.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(2);
		tisd.setName("I can fly");
		tisd.setMusicFileName("I can fly.mp3");
		tisd.setMetadataFileName("I can fly.sng");
		tisd.setLenght(99.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		tisd = new TrackInfoSaveData();
		tisd.setDownloaded(true);
		tisd.setId(3);
		tisd.setName("Nightlife");
		tisd.setMusicFileName("Nightlife.mp3");
		tisd.setMetadataFileName("Nightlife.sng");
		tisd.setLenght(134.0f);
		tisd.setStyleId(sisd.getId());
		tisd.setDefaultSong(true);
		sisd.getListTracks().add(tisd);
		
		listStyles.add(sisd);
	}
	

	
	
	public static void save()
	{
		// The class is passed explicitly, so the root is written without a class tag and load
		// reads it back as MusicInfoSaveData.
		GameSettings.setSaveDataString(GameSettings.SaveDataType.MUSIC_INFO_SAVE_DATA, new Json().toJson(instance, MusicInfoSaveData.class));
		System.out.println("SAVED MUSIC INFO");
	}

	public static void load()
	{
		// Only the first call loads; later calls keep the in-memory instance even if the stored
		// data changed.
		if (instance == null)
		{
			// Whether the key exists, not what it contains, decides between building defaults and
			// restoring.
			if (!GameSettings.preferences.contains(GameSettings.SaveDataType.MUSIC_INFO_SAVE_DATA.toString()))
			{
				instance = new MusicInfoSaveData();
				// Saving at once makes the next launch take the restore path.
				save();
			}
			else
			{
				instance = new Json().fromJson(MusicInfoSaveData.class, GameSettings.getSaveDataString(GameSettings.SaveDataType.MUSIC_INFO_SAVE_DATA));
			}
		}
	}
	
	public Array<StyleInfoSaveData> getListStyles() {
		return listStyles;
	}

	public void setListStyles(Array<StyleInfoSaveData> listStyles) {
		this.listStyles = listStyles;
	}

}
