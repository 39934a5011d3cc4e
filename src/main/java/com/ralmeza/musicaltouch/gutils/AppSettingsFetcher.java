/*
 * Fetches ad network settings from a remote endpoint on a background thread, caches them in
 * private shared preferences, and then tells AdsManager the fetch is over. The constructor does
 * all the work. It hashes the package name, initializes AdsManager and queues the fetch only when
 * a network is connected. On first run it also adds a tiny GL view that records the GL vendor and
 * renderer. A reply is applied only when its status is ok and its hash differs from the stored
 * one, so an unchanged configuration is not rewritten. start creates the instance and keeps no
 * reference; only the queued task and the GL renderer hold on to it.
 */
package com.ralmeza.musicaltouch.gutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSettingsFetcher
{
    /**
     * Probe view added by setupGlProbe; it is cleared on the main thread once the renderer has
     * read the GL strings.
     */
    private GLSurfaceView glView = null;
    private SharedPreferences prefs = null;
    /**
     * Null when MD5 is unavailable, in which case md5Hex returns its initial empty value.
     */
    private MessageDigest md5Digest = null;
    /**
     * Hex MD5 of the package name, sent as the app field of the request body.
     */
    private String appHash = "";
    /**
     * False when an AdsManager instance already existed at construction, which stops closeAds from
     * notifying it.
     */
    private boolean adsEnabled = true;

    private AppSettingsFetcher(Activity activity, boolean adsEnabled)
    {
        // Holds the stored settings hash and the two network entries written by saveNetworks.
        prefs = activity.getSharedPreferences("d4teTGVGw1FCMuPa", Context.MODE_PRIVATE);

        // getInstance is read before AdsManager.initialize runs below, so if an instance already
        // exists at this point the completion callback is skipped.
        this.adsEnabled = adsEnabled && AdsManager.getInstance() == null;

        try
        {
            // A missing algorithm is swallowed, and md5Hex then leaves the hash empty.
            md5Digest = MessageDigest.getInstance("MD5");
            appHash = md5Hex(activity.getPackageName().getBytes());
        }
        catch (NoSuchAlgorithmException e)
        {
        }

        // Initialization happens before startFetch queues the task, so the onSettingsFetched call
        // in closeAds always comes after it.
        if (classExists("com.ralmeza.musicaltouch.gutils.AdsManager"))
        {
            AdsManager.initialize(activity);
        }

        // The fetch runs asynchronously. setupGlProbe continues on the caller's thread, which must
        // be the UI thread because it creates and attaches views.
        startFetch(activity);
        setupGlProbe(activity);
    }

    /**
     * BigInteger with signum 1 reads the digest as unsigned, but toString(16) drops leading zeros,
     * so the loop left-pads to 32 digits; e.g. a digest starting with byte 0x0A gives 31 digits
     * and gains one '0'.
     */
    private String md5Hex(byte[] data)
    {
        String hash = "";
        
        if (md5Digest != null)
        {
            // The digest instance is shared across calls, so reset clears any partial state first.
            md5Digest.reset();
            md5Digest.update(data);
            byte[] digest = md5Digest.digest();
            hash = new BigInteger(1, digest).toString(16);
            
            while (hash.length() < 32)
            {
                hash = "0" + hash;
            }
        }
        
        return hash;
    }

    /**
     * Runs on a BackgroundExecutor thread. It writes the request body, reads the whole reply and
     * passes it to handleResponse only on HTTP 200. Any failure, including a timeout, is printed
     * and swallowed, and closeAds runs afterwards in every case.
     */
    private void fetchSettings()
    {
        try
        {
            URL url = new URL(decodeBase64("aHR0cDovL2Fkc3dhdGVyZmFsbC5jb20vYXBwc2V0dGluZ3MucGhw"));
            // appHash is inserted into the JSON without escaping, which holds because it contains
            // only hex digits.
            String urlParameters = decodeBase64("ZGF0YT0=") + "{\"app\":\"" + appHash + "\"}";
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            
            // Each timeout is 10 seconds, so a stalled server delays closeAds by roughly that much
            // per phase.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(decodeBase64("R0VU"));
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Writing and closing the body happens before any response is read.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(urlParameters);
            writer.flush();
            writer.close();
            os.close();

            conn.connect();

            int response = conn.getResponseCode();
            // For an error status getInputStream throws, so the catch below handles those replies
            // rather than the status check.
            InputStream inputStream = new BufferedInputStream(conn.getInputStream());
            byte[] responseData = readAll(inputStream);

            if (response == HttpURLConnection.HTTP_OK)
            {
                handleResponse(responseData);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }

        closeAds();
    }

    /**
     * Sole public entry point; nothing is returned and no further calls are needed.
     */
    public static void start(Activity activity)
    {
        new AppSettingsFetcher(activity, true);
    }

    /**
     * Stores the new hash, then flattens networks into a name list with each name followed by ###
     * and a JSON object mapping each name to its other fields. Keys are read as 1 to length();
     * e.g. keys 1, 2 and 5 give a count of 3, so only 1 and 2 are stored.
     */
    private void saveNetworks(JSONObject json)
    {
        String hash = json.optString("hash", "0");
        // The hash is saved even when networks is absent, in which case the stored lists keep
        // their old values.
        prefs.edit().putString("qMOjqGvIZRraa3Cv", hash).apply();
        
        StringBuilder adNetworksAuto = new StringBuilder();
        JSONObject adNetworks = json.optJSONObject("networks");
        
        JSONObject adNetworkCustom = new JSONObject();
        
        if (adNetworks != null)
        {
            int count = adNetworks.length();
            
            // Networks are keyed "1".."n"
            for (int i = 1; i <= count; i++)
            {
                JSONObject adNetwork = adNetworks.optJSONObject(i + "");
                
                if (adNetwork != null)
                {
                    String name = adNetwork.optString("name","--");
                   
                    // Entries without a name are left out of both stored values.
                    if (!name.equals("--"))
                    {
                        adNetworksAuto.append(name).append("###");
                    }

                    if (!adNetwork.optString("name","--").equals("--"))
                    {
                        Iterator<String> iterator = adNetwork.keys();
                        if (iterator != null)
                        {
                            JSONObject adNetworkNew = new JSONObject();

                            while (iterator.hasNext())
                            {
                                String key = iterator.next();
                                if (!key.equals("name"))
                                {
                                    try
                                    {
                                        // Each value is stored as a string, and a value that
                                        // getString rejects is skipped.
                                        adNetworkNew.put(key, adNetwork.getString(key));
                                    }
                                    catch (JSONException e)
                                    {
                                    }
                                }
                            }

                            try
                            {
                                // A later entry with the same name replaces the earlier one here,
                                // while the name list keeps both.
                                adNetworkCustom.putOpt(adNetwork.optString("name"), adNetworkNew);
                            }
                            catch (JSONException e)
                            {
                            }
                        }
                    }
                }
            }
            
            // Both values go in one editor, so they are applied together.
            prefs.edit().putString("jOSfOnupEZnL8Pn2", adNetworksAuto.toString()).putString("h6SSC00OB1nbJKEA", adNetworkCustom.toString()).apply();
        }
    }

    /**
     * Returns false for a null context or when no active network is connected.
     */
    static boolean isOnline(Context context)
    {
        boolean isOnline = false;
        
        if (context != null)
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            
            isOnline = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        }
        
        return isOnline;
    }

    /**
     * Resolves the class by name; only ClassNotFoundException yields false.
     */
    private static boolean classExists(String className)
    {
        boolean exists = true;
        
        try
        {
            Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            exists = false;
        }

        return exists;
    }

    /**
     * Copies the stream in 1 KB chunks until end of stream; the stream is not closed here.
     */
    private byte[] readAll(InputStream inputStream) throws IOException
    {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        
        while ((read = inputStream.read(buffer, 0, buffer.length)) != -1)
        {
            response.write(buffer, 0, read);
        }
        
        return response.toByteArray();
    }

    /**
     * new String(byte[]) decodes the bytes with the platform default charset.
     */
    private String decodeBase64(String input)
    {
        return new String(Base64.decode(input, Base64.NO_WRAP));
    }

    /**
     * Passes null to onSettingsFetched after every fetch attempt, whether it succeeded or failed,
     * when ads were enabled at construction.
     */
    private void closeAds()
    {
        if (classExists("com.ralmeza.musicaltouch.gutils.AdsManager") && adsEnabled)
        {
            AdsManager.onSettingsFetched(null);
        }
    }

    // Stores the GL vendor and renderer once, then removes the probe view
    private class GlInfoRenderer implements GLSurfaceView.Renderer
    {
        /**
         * Separate from the outer prefs: GL data lives in the gles file that setupGlProbe checks.
         */
        SharedPreferences prefs = null;

        GlInfoRenderer(Context context)
        {
            prefs = context.getSharedPreferences("gles", Context.MODE_PRIVATE);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config)
        {
            // onSurfaceCreated runs on the GL thread, so the view removal is posted to the main
            // looper, where view changes must happen.
            prefs.edit().putString("vendor", gl.glGetString(GL10.GL_VENDOR)).putString("renderer", gl.glGetString(GL10.GL_RENDERER)).apply();

            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // If the surface is created again after glView was cleared, getParent
                        // throws and the catch absorbs it.
                        if (glView.getParent() != null)
                        {
                            ((ViewGroup) glView.getParent()).removeView(glView);
                        }
                        
                        // Dropping the reference lets the view and its renderer be collected.
                        glView = null;
                    }
                    catch (Throwable e)
                    {
                    }
                }
            });
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height)
        {
        }

        @Override
        public void onDrawFrame(GL10 gl)
        {
        }
    }

    /**
     * Runs only while the gles file has no vendor entry, so the probe is added again on each
     * launch until a renderer has stored its strings. It records the GLES version and the WebView
     * user agent, then attaches a GLSurfaceView whose renderer fills in vendor and renderer.
     */
    private void setupGlProbe(Activity activity)
    {
        SharedPreferences prefs = activity.getSharedPreferences("gles", Context.MODE_PRIVATE);

        if (!prefs.contains("vendor"))
        {
            ActivityManager am = null;

            try
            {
                am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
            }
            catch (Throwable e)
            {
            }

            if (am != null)
            {
                try
                {
                    ConfigurationInfo ci = am.getDeviceConfigurationInfo();
                    // The version is saved before the GL view exists, so it is present even if the
                    // probe never creates a surface.
                    prefs.edit().putString("version", ci.getGlEsVersion()).apply();

                    try
                    {
                        // A WebView failure is caught on its own so the GL probe still runs.
                        WebView webView = new WebView(activity);
                        prefs.edit().putString("webview", webView.getSettings().getUserAgentString()).apply();
                    }
                    catch (Throwable e)
                    {
                    }

                    glView = new GLSurfaceView(activity);
                    glView.setRenderer(new GlInfoRenderer(activity));
                    // addContentView layers the 5 by 5 pixel view over the current layout until
                    // the renderer removes it.
                    activity.addContentView(glView, new ViewGroup.LayoutParams(5, 5));
                }
                catch (Throwable e)
                {
                }
            }
        }
    }

    /**
     * When the device is offline nothing is queued, so closeAds is never called on that path.
     */
    private void startFetch(Context context)
    {
        fetchIfOnline(context);
    }

    /**
     * Parses the trimmed body only when it looks like JSON. A reply starting with [ fails
     * JSONObject parsing and is only printed.
     */
    private void handleResponse(byte[] response)
    {
        if (response != null)
        {
            String responseString = new String(response).trim();
            JSONObject json = null;
            
            if (responseString.startsWith("{") || responseString.startsWith("["))
            {
                try
                {
                    json = new JSONObject(responseString);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            if (json != null)
            {
                if (json.optString("status","--").equals("ok"))
                {
                    // Both sides default to 0, so a first reply with no hash counts as unchanged
                    // and nothing is stored.
                    String oldHash = prefs.getString("qMOjqGvIZRraa3Cv", "0");
                    String newHash = json.optString("hash", "0");

                    if (!oldHash.equals(newHash))
                    {
                        saveNetworks(json);
                    }
                }

            }
        }
    }

    /**
     * Connectivity is checked on the calling thread before queuing, so it can change before the
     * request starts.
     */
    private void fetchIfOnline(final Context context)
    {
        if (AppSettingsFetcher.isOnline(context))
        {
            BackgroundExecutor.getExecutor().execute(new Runnable()
            {
                @Override
                public void run()
                {
                    fetchSettings();
                }
            });
        }
    }
}
