/*
 * Holds the game's process-wide state as static fields: gameplay counters and tuning values, the
 * current selection and cached settings, backed by a libGDX Preferences store. initPreferences
 * must run before the accessors, since each of them dereferences preferences; it writes defaults
 * for missing keys, fills the cached audio and vibration flags, resets cantCoins to 5 on a
 * six-hour clock and loads MusicInfoSaveData. Every put helper flushes at once, and each typed
 * getter writes a default (empty string, false or 0) for a missing key, so reading can also create
 * keys.
 */
package com.ralmeza;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.game.info.DeviceSongInfo;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.SongInfo;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;

/**
 * Game settings shared across the game.
 */
public final class GameSettings {

    public static boolean DEBUG_ENABLED = false;
    public static int DESIGN_WIDTH = 480;
    public static int DESIGN_HEIGHT = 800;

    public static int cantCoins;
    public static int score;

    public static float health;

    public static int maxStreak;

    public static int hitRate;

    public static int perfectHits;
    public static int niceHits;

    public static int goodHits;
    public static int badHits;

    public static int missedNotes;
    /**
     * Adds the easy, medium and hard scores of every track in every style of MusicInfoSaveData,
     * calling SongInfo.load with the track's name before reading SongInfo.instance; the work grows
     * with the track count, one load per track.
     */
    public static int getTotalScore(){
        int totalScore = 0;
        for(int i = 0; i < MusicInfoSaveData.instance.getListStyles().size; i++){
            StyleInfoSaveData styleInfo = MusicInfoSaveData.instance.getListStyles().get(i);
            for(int j = 0; j < styleInfo.getListTracks().size; j++){
                TrackInfoSaveData trackInfo = styleInfo.getListTracks().get(j);
                SongInfo.load(trackInfo.getName());
                totalScore += SongInfo.instance.getScoreEasy();
                totalScore += SongInfo.instance.getScoreMedium();
                totalScore += SongInfo.instance.getScoreHard();
            }
        }
        return totalScore;
    }

    public enum MusicStyle {
        TECHNO,
        ROCK,
        METAL,
    }

    public enum TimeKey{
        TIME_MILLIS(0);

        TimeKey(int value) {}
    }

    public enum Difficulty{
        EASY,
        MEDIUM,
        HARD;
    }

    /**
     * Null until initPreferences runs; GameApplication.create checks it so the store is opened
     * once per process.
     */
    public static Preferences preferences;

    /*
    * Preferences keys.
    */
    public enum SettingFlag{
        /**
         * Each constant's name is its preference key. initPreferences writes MUSIC, SOUND and
         * VIBRATE as true and UPDATE_TRACK_LIST as false when absent; HASRATE gets no default
         * there.
         */
        MUSIC, SOUND, VIBRATE, HASRATE, UPDATE_TRACK_LIST   
    }

    /**
     * Cached copies of the MUSIC, SOUND and VIBRATE flags, filled by initPreferences;
     * setSettingFlag does not update them, so changing a flag means writing it and assigning here.
     */
    public static boolean musicEnabled;
    public static boolean soundEnabled;
    public static boolean vibrateEnabled;

    public static float bottomOffset;
    public static float topOffset;

    public static float menuOffset;

    public static int styleIndex;
    public static int trackIndex;
    public static int trackId;

    public static String lastSongName;
    public static String difficultyName;

    public static int playedTimes;
    public static boolean hasRated;
    public static float fadeInTime = .5f;
    public static SongId selectedSong;
    public static float songLength = 0f;

    public enum SongId{
        SONG1TECHNO,
        SONG2TECHNO,
        SONG3TECHNO,
        SONG1ROCK,
        SONG2ROCK,
        SONG3ROCK,
        SONG1METAL,
        SONG2METAL,
        SONG3METAL,
        SELECTEDSONG
    }

    public static String deviceSongPath = "";
    public static String SONG_DIRECTORY = "data/songs/";
    public static String LOOPER_SONG_DIRECTORY = "looper/data/songs/";
    // The track server's list of tracks, on this machine.
    public static String TRACK_LIST_URL = "http://localhost:8123/tracks.json";

    public static Array<Float> beatTimes = new Array<Float>();
    public static float musicVolume = 0.8f;


    public static float soundVolume = 1.0f;
    public static float EASY_HOLD_START = 0.2f;
    public static float MEDIUM_HOLD_START = 0.15f;
    public static float HARD_HOLD_START = -0.05f;
    public static int STAR_MODE_NOTES = 20;
    public static float NOTE_TRAVEL_TIME = 2.0f;



    public static int easyPeaksPerSecond = 2;

    public static int mediumPeaksPerSecond = 4;
    public static int hardPeaksPerSecond = 5;
    public static int hitRadius = 20;

    public static boolean tracksLoaded = false;
    public static boolean coverOnTop = false;
    public static boolean hdAssets = false;


    public static boolean VSYNC = false;

    public static String TEST_SONG_FILE_NAME = "C:/Users/sampleuser/Desktop/looper/I can fly.mp3";

    public static String TEST_SONG_PATH = "C:/Users/sampleuser/Desktop/looper/";

    public static int startTrack = 0;

    public static float trackVolume = .8f;
    public static int noteId;

    public static boolean ratingEnabled = true;

    /**
     * Above 0 and below 70 gives 1, 70 up to below 90 gives 2, 90 or more gives 3; 0, negatives
     * and NaN fail every test and give 0. For example 69.9 gives 1 and 70 gives 2.
     */
    public static int toStarRating(float score){
        if( score > 0 && score < 70){
            return 1;
        } else if( score >= 70 && score < 90){
            return 2;
        } else if(score >= 90){
            return 3;
        } else return 0;
    }

    public static Array<DeviceSongInfo> deviceSongs = new Array<DeviceSongInfo>();

    /**
     * Each block writes a default only when its key is missing, so saved values survive.
     * difficultyName is read after the Difficulty default is written, so on a fresh store it is
     * MEDIUM's name.
     */
    public static void initPreferences(final String preferencesName){
        preferences = Gdx.app.getPreferences(preferencesName);

        if(!preferences.contains("Difficulty")){
            putString("Difficulty", GameSettings.Difficulty.MEDIUM.toString());
        }

        if(!preferences.contains(PreferenceKey.MAX_LEVEL_REACHED.toString())){
            setPreferenceInt(PreferenceKey.MAX_LEVEL_REACHED, 1);
        }

        if(!preferences.contains(PreferenceKey.SENSITIVITY.toString())){
            setPreferenceInt(PreferenceKey.SENSITIVITY, 5);
        }

        if(!preferences.contains(SettingFlag.MUSIC.toString())){
            setSettingFlag(SettingFlag.MUSIC, true);
            musicEnabled = true;
        } else {
            musicEnabled = getSettingFlag(SettingFlag.MUSIC);
        }

        if(!preferences.contains(SettingFlag.SOUND.toString())){
            setSettingFlag(SettingFlag.SOUND, true);
            soundEnabled = true;
        } else {
            soundEnabled = getSettingFlag(SettingFlag.SOUND);
        }

        if(!preferences.contains(SettingFlag.VIBRATE.toString())){
            setSettingFlag(SettingFlag.VIBRATE, true);
            vibrateEnabled = true;
        } else {
            vibrateEnabled = getSettingFlag(SettingFlag.VIBRATE);
        }

        if(!preferences.contains(PreferenceKey.LAST_TRACK_LIST_UPDATE.toString())){
            setPreferenceInt(PreferenceKey.LAST_TRACK_LIST_UPDATE, 0);
        }

        if(!preferences.contains(SettingFlag.UPDATE_TRACK_LIST.toString())){
            setSettingFlag(SettingFlag.UPDATE_TRACK_LIST, false);
        }

        // Five coins on a fresh store; otherwise the stored count is loaded, and the time check
        // below may replace it.
        if(!preferences.contains(PreferenceKey.CANT_COINS.toString())){
            cantCoins = 5;
            setPreferenceInt(PreferenceKey.CANT_COINS, cantCoins);
        } else {
            cantCoins = getInteger(PreferenceKey.CANT_COINS.toString());
        }

        // A fresh store gets only the current time here; the reset and desktop override below
        // apply from the next start on.
        if(!preferences.contains(TimeKey.TIME_MILLIS.toString())){
            putLong(TimeKey.TIME_MILLIS.toString(),
                    System.currentTimeMillis());
        } else {

            // Times in hours
            long currentTime = System.currentTimeMillis() / 1000 / 60 / 60;
            // Both times are cut to whole hours since the epoch before subtracting, so the gap
            // counts hour boundaries crossed: saved at 10:59 and started at 16:00 gives 16 - 10 =
            // 6, a reset after about five hours.
            long lastTime = preferences.getLong(TimeKey.TIME_MILLIS.toString()) / 1000 / 60 / 60;

            if( currentTime - lastTime >=  6){
                cantCoins = 5;
                setPreferenceInt(PreferenceKey.CANT_COINS, cantCoins);
                // The timestamp is rewritten only on reset, so the next six-hour window counts
                // from this start.
                putLong(TimeKey.TIME_MILLIS.toString(), System.currentTimeMillis());
            }

            System.out.println("AHORA: " + currentTime + " | " + "ULTIMA: " + lastTime);

            // On desktop the in-memory count is zeroed without being written, leaving the stored
            // value as it was; this runs only when a timestamp was already saved.
            if(Gdx.app.getType() == Application.ApplicationType.Desktop){
                cantCoins = 0;
            }
        }

        if(!preferences.contains(PreferenceKey.NOTE_ID.toString())){
            noteId = 0;
            setPreferenceInt(PreferenceKey.NOTE_ID, noteId);
        } else {
            noteId = getInteger(PreferenceKey.NOTE_ID.toString());
        }

        difficultyName = getString("Difficulty");
        MusicInfoSaveData.load();

        // VSYNC is forced off on Android whatever it held before this call.
        if(Gdx.app.getType() == Application.ApplicationType.Android){
            VSYNC = false;
        }
    }


    /**
     * Every put helper flushes at once, so each setter call is its own write to storage.
     */
    private static void putLong(String timeKey, long timeMillis) {
        preferences.putLong(timeKey, timeMillis);
        preferences.flush();
    }

    public static void putString(String key, String value) {
        preferences.putString(key, value);
        preferences.flush();
    }

    /**
     * A missing key is stored as an empty string and that is returned, so an absent key and a
     * saved empty value read the same.
     */
    public static String getString(String key){
        String functionValue = "";
        if(preferences.contains(key)){
            functionValue = preferences.getString(key);
        } else {
            saveString(key, functionValue);
        }

        return functionValue;
    }

    /**
     * The enum constant's name is the key.
     */
    public static String getSaveDataString(SaveDataType type){
       return getString(type.toString());
    }

    public static void setSaveDataString(SaveDataType type, String value){
        saveString(type.toString(), value);
    }

    public static void saveString(String key, String value) {
        preferences.putString(key, value);
        preferences.flush();
    }

    /**
     * Returns flag value.
     */
    public static boolean getSettingFlag(SettingFlag flag){
        // A missing flag is stored as false and false is returned.
        boolean functionValue = false;

        String key = flag.toString();

        if(preferences.contains(key)){
            functionValue = preferences.getBoolean(key);
        } else {
            putBoolean(key, functionValue);
        }

        return functionValue;
    }

    /**
     * Sets a flag value.
     * @param flag Value key.
     * @param value Value to be set.
     */
    public static void setSettingFlag(SettingFlag flag, boolean value){
        String key = flag.toString();
        putBoolean(key, value);
    }

    private static void putBoolean(String key, boolean value){
        preferences.putBoolean(key, value);
        preferences.flush();
    }

    /**Keys to preference values.
     * Flags are acquired/written using an specific method. @see other methods here.
     */
    public enum PreferenceKey{
        PLAYEDTIMES,
        CANT_COINS,
        LAST_TRACK_LIST_UPDATE,
        /**
         * Type: Integer.
         */
        MAX_LEVEL_REACHED,
        /**5 by default.
         * Type: Integer.
         */
        SENSITIVITY,
        NOTE_ID;
    }

    public enum SaveDataType{
        SAVE_DATA,
        MUSIC_INFO_SAVE_DATA
    }

    /**
     * A missing key is stored as 0 and 0 is returned, so 0 is both the default and a valid saved
     * value.
     */
    private static int getInteger(String key) {
        int functionValue = 0; //Not set value.

        if(preferences.contains(key)){
            functionValue = preferences.getInteger(key);
        } else {
            putInteger(key, 0);
        }

        return functionValue;
    }

    /**
     * Gets an specific Integer preference.
     * If key not set returns 0.
     */
    public static int getPreferenceInt(PreferenceKey key) {
        return getInteger(key.toString());
    }

    /**
     * Sets an specific integer preference value.
     * @param key Key to preference.
     * @param value Value to be set.
     */
    public static void setPreferenceInt(PreferenceKey key, int value) {
        // The enum name is the preference name; putInteger flushes the write at once.
        String preferenceName = key.toString();
        putInteger(preferenceName, value);
    }

    private static void putInteger(String key, int value){
        preferences.putInteger(key, value);
        preferences.flush();
    }

    public enum TrackColor{
        BLUE,
        GREEN,
        RED,
        ORANGE
    }

}
