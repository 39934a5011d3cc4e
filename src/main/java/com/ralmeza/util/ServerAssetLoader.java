/*
 * Blocking HTTP client for the track list. It opens the configured URL with five-second limits on
 * connecting and reading, rejects any status other than 200, and parses the UTF-8 body as a JSON
 * array of TrackInfo. The connection is released on every path.
 */
package com.ralmeza.util;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.StreamUtils;
import com.ralmeza.GameSettings;
import com.ralmeza.game.info.TrackInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The game's client of the track server: reads the track list at GameSettings.TRACK_LIST_URL.
 */
public final class ServerAssetLoader implements AssetLoader {

	@SuppressWarnings("unchecked")
	@Override
	public Array<TrackInfo> loadTrackList() throws Exception {
		// Throws at once on a malformed URL. Nothing is opened yet, so there is nothing to
		// release.
		HttpURLConnection connection = (HttpURLConnection) new URL(GameSettings.TRACK_LIST_URL).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try {
			// Any status other than 200, including redirects the connection does not follow
			// itself, becomes an IOException with the server's reason text. The finally block
			// below still disconnects.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("Server error: " + connection.getResponseMessage());
			InputStream input = connection.getInputStream();
			try {
				// Reads the whole body into memory 4096 bytes at a time before parsing. An empty
				// array comes back as an empty Array, and malformed JSON throws from Json.
				return new Json().fromJson(Array.class, TrackInfo.class, StreamUtils.copyStreamToString(input, 4096, "UTF-8"));
			} finally {
				// Closes the stream even when parsing fails, before the outer finally disconnects.
				input.close();
			}
		} finally {
			connection.disconnect();
		}
	}
}
