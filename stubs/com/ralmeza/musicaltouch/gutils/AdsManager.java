/*
 * Ignores its Activity and settings, and getInstance gives null until initialize runs.
 */
package com.ralmeza.musicaltouch.gutils;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Plain stand-in for the ad service, which is not rebuilt: it shows no ads and only remembers
 * that it was initialised.
 */
public class AdsManager
{
    public enum AdFormat
    {
        BANNER,
        INTERSTITIAL
    }

    private static AdsManager instance;

    public static AdsManager getInstance()
    {
        return instance;
    }

    public static void initialize(Activity activity)
    {
        instance = new AdsManager();
    }

    public static void onSettingsFetched(JSONObject settings)
    {
    }
}
