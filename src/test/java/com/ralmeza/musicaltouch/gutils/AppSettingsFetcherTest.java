/*
 * Runs AppSettingsFetcher.start in a Robolectric activity and checks what it writes to shared
 * preferences. A URLStreamHandlerFactory, set once per JVM, answers every http URL with a
 * connection that returns the static answer and counts down the static latch when the body is
 * requested. fetch sets both statics, builds an activity, reports a connected Wi-Fi network,
 * starts the fetcher and waits for the request. The tests then read the "gles" preferences and the
 * fetcher's settings file, polling where a write may lag.
 */
package com.ralmeza.musicaltouch.gutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * AppSettingsFetcher.start on a Robolectric activity. The settings answers come from an HTTP
 * connection that this test hands out for every http URL (this test class runs in a JVM of its
 * own).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsFetcherTest {
	/**
	 * Volatile because the connection may be read on a thread other than the test's.
	 */
	private static volatile String answer;
	private static volatile CountDownLatch answered;

	@BeforeClass
	public static void interceptHttp() {
		try {
			// Returning null for any other protocol leaves the JDK's own handler in use for it.
			URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) {
					// Connecting does nothing, the request body is collected and dropped, and
					// every request gets 200 with the current answer.
					return new HttpURLConnection(url) {
						private final OutputStream body = new ByteArrayOutputStream();

						public void connect() {}
						public void disconnect() {}
						public boolean usingProxy() { return false; }
						public OutputStream getOutputStream() { return body; }
						public int getResponseCode() { return HTTP_OK; }

						public InputStream getInputStream() {
							// The count goes down when the body is asked for, before the fetcher
							// has parsed or stored anything; hence the sleep in fetch.
							answered.countDown();
							return new ByteArrayInputStream(answer.getBytes());
						}
					};
				}
			});
		} catch (Error alreadySet) {
			// Robolectric loads the class again for each sandbox; the handler stays in place.
		}
	}

	private static SharedPreferences settings(Context context) {
		// The preferences file the fetcher writes its settings to; the tests address its keys by
		// the same strings.
		return context.getSharedPreferences("d4teTGVGw1FCMuPa", Context.MODE_PRIVATE);
	}

	/** Starts the fetcher online with this answer and waits until it was read. */
	private static Activity fetch(String settingsAnswer) throws InterruptedException {
		answer = settingsAnswer;
		// A new latch per call, so a second fetch in one test waits for its own request.
		answered = new CountDownLatch(1);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		AppSettingsFetcher.start(activity);
		// Fails when no http request arrives within 5 seconds.
		assertTrue(answered.await(5, TimeUnit.SECONDS));
		// Gives the fetcher time to handle the answer it has just read.
		Thread.sleep(300);
		return activity;
	}

	@Test
	public void startStoresTheGlProbeAndInitialisesAds() throws InterruptedException {
		Activity activity = fetch("{}");

		SharedPreferences gles = activity.getSharedPreferences("gles", Context.MODE_PRIVATE);
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		// The GL ES version stored is the one the ActivityManager reports, next to a webview
		// entry.
		assertEquals(am.getDeviceConfigurationInfo().getGlEsVersion(), gles.getString("version", null));
		assertTrue(gles.contains("webview"));
		assertNotNull(AdsManager.getInstance());
	}

	@Test
	public void anOkAnswerWithANewHashStoresTheNetworks() throws Exception {
		// Three networks: alpha and beta have names, the third has none.
		Activity activity = fetch("{\"status\":\"ok\",\"hash\":\"h1\",\"networks\":{"
				+ "\"1\":{\"name\":\"alpha\",\"key\":\"k1\"},\"2\":{\"name\":\"beta\",\"id\":\"7\"},\"3\":{\"key\":\"none\"}}}");

		SharedPreferences settings = settings(activity);
		// Polls up to 50 × 100 ms = 5 s for the last value to be written.
		for (int i = 0; i < 50 && !settings.contains("h6SSC00OB1nbJKEA"); i++)
			Thread.sleep(100);
		assertEquals("h1", settings.getString("qMOjqGvIZRraa3Cv", null));
		// Each name is followed by "###" and the nameless third network is left out.
		assertEquals("alpha###beta###", settings.getString("jOSfOnupEZnL8Pn2", null));
		JSONObject custom = new JSONObject(settings.getString("h6SSC00OB1nbJKEA", null));
		assertEquals("k1", custom.getJSONObject("alpha").getString("key"));
		assertEquals("7", custom.getJSONObject("beta").getString("id"));
		// Each network's object is stored under its name, without the name field.
		assertFalse(custom.getJSONObject("alpha").has("name"));
	}

	@Test
	public void theStoredHashOrAnotherStatusChangesNothing() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// commit writes synchronously, so the stored hash h1 and the old list are in place before
		// fetching.
		settings(activity).edit().putString("qMOjqGvIZRraa3Cv", "h1").putString("jOSfOnupEZnL8Pn2", "old###").commit();

		// The same hash h1 leaves the stored list untouched.
		fetch("{\"status\":\"ok\",\"hash\":\"h1\",\"networks\":{\"1\":{\"name\":\"alpha\"}}}");
		assertEquals("old###", settings(activity).getString("jOSfOnupEZnL8Pn2", null));

		// A status other than ok, even with a new hash, changes neither the hash nor the list.
		fetch("{\"status\":\"fail\",\"hash\":\"h2\",\"networks\":{\"1\":{\"name\":\"alpha\"}}}");
		assertEquals("h1", settings(activity).getString("qMOjqGvIZRraa3Cv", null));
		assertEquals("old###", settings(activity).getString("jOSfOnupEZnL8Pn2", null));
	}
}
