/*
 * Source of the server track list. Callers must handle any exception it throws.
 */
package com.ralmeza.util;

import com.badlogic.gdx.utils.Array;
import com.ralmeza.game.info.TrackInfo;

/**
 * Fetches the track list from the track server.
 */
public interface AssetLoader extends Marker {
	public Array<TrackInfo> loadTrackList() throws Exception;
}
