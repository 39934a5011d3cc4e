/*
 * Holds a track's note charts for three difficulties and reads and writes them as JSON with libGDX
 * Json. save overwrites the metadata file of the track at GameSettings.trackIndex. load finds the
 * track by id in the current style, then picks the file by platform and by whether the track is a
 * default song. load returns null when no track matches or the file is missing.
 */
package com.ralmeza.game.info;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.ralmeza.GameSettings;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;

public class Song {
	
	/**
	 * Each difficulty starts as an empty chart, so the getters are never null before loading.
	 */
	private SongDifficultyInfo easy = new SongDifficultyInfo();
	private SongDifficultyInfo medium = new SongDifficultyInfo();
	private SongDifficultyInfo hard = new SongDifficultyInfo();

	/**
	 * Targets the track at index GameSettings.trackIndex in style GameSettings.styleIndex and
	 * overwrites its metadata file under GameSettings.TEST_SONG_PATH.
	 */
	public static void save(Song song){
		
		if(Gdx.files.isLocalStorageAvailable()){    
			TrackInfoSaveData trackData = MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(GameSettings.trackIndex);
			String filePath = GameSettings.TEST_SONG_PATH + trackData.getMetadataFileName();
	        Json json = new Json();
	        String strJson = json.toJson(song, Song.class);
	        FileHandle file = Gdx.files.absolute(filePath);
	        // false overwrites any existing file instead of appending.
	        file.writeString(strJson, false);
	        System.out.println("SAVE: " + filePath);
		}else{
			// Save fails loudly instead of silently skipping when local storage is unavailable.
			throw new RuntimeException("No puedo escribir dentro del storage interno");
		}
	}

	public static Song load(int id) {
		// An empty name means no track matched. A track whose metadata name is empty is treated
		// the same, and among matches the last one wins.
		String mdFileName = "";
		FileHandle file = null;
		TrackInfoSaveData trackData = null;
    	for (int i = 0; i < MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().size; i++) {
    		if(MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(i).getId() == id){
    			trackData = MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(i);
    			mdFileName = trackData.getMetadataFileName();
    		}
    	}
		
		if(!mdFileName.equals("")){
			String filePath = null;
			
			// On desktop, every track is read from the Android assets folder relative to the
			// working directory.
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				filePath = "data/../../looper-android/assets/" + "data/songs/" + mdFileName;

				file = Gdx.files.internal(filePath);
			}else{
				// Bundled songs come from internal assets; others come from the external directory
				// that DownloadTracks unpacks into.
				if(trackData.isDefaultSong()){
					filePath = GameSettings.SONG_DIRECTORY + mdFileName;

					file = Gdx.files.internal(filePath);
				}else{
					filePath = GameSettings.LOOPER_SONG_DIRECTORY + mdFileName;
					
					file = Gdx.files.external(filePath);
				}
			}
	        if(file.exists()){
	            Json json = new Json();
	            Song song = json.fromJson(Song.class, file);
	             
	            // A null result is logged and still returned to the caller.
	            if(song == null){
	                System.out.println("Error al cargar el archivo");
	            }
	             
	            return song;
	        }
		}
		
		return null;
	}

	public SongDifficultyInfo getEasy() {
		return easy;
	}
	
	public void setEasy(SongDifficultyInfo easy) {
		this.easy = easy;
	}
	
	public SongDifficultyInfo getMedium() {
		return medium;
	}
	
	public void setMedium(SongDifficultyInfo medium) {
		this.medium = medium;
	}
	
	public SongDifficultyInfo getHard() {
		return hard;
	}
	
	public void setHard(SongDifficultyInfo hard) {
		this.hard = hard;
	}
}
