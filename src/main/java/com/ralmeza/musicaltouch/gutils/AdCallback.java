/*
 * Callback contract through which ad events are reported, each tagged with the name of the ad
 * network that raised it.
 */
package com.ralmeza.musicaltouch.gutils;

public interface AdCallback 
{
	void onAdLoaded(String networkName, AdsManager.AdFormat adFormat, String tagName);
	
	void onAdError(String networkName, String errorMessage);
	
	void onAdShown(String networkName);
	
	void onAdClicked(String networkName);
	
	void onAdClosed(String networkName);
	
	void onAdRewarded(String networkName);
}
