/*
 * Wraps the Appodeal interstitial network. It reads an app key from the manifest meta-data,
 * initializes Appodeal once, and forwards Appodeal's interstitial callbacks to the shared
 * ad-status methods and to an impression tracker. Each showAd call creates a new tracker, the
 * callbacks log events against it, and a failed load or a close clears it. Rewarded ads are not
 * offered here: readiness is always false and a show request reports failure at once.
 */
package com.sysafen.sdk.showAd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.sysafen.adsorb.tracking.ImpressionTracker;
import com.sysafen.sdk.AdsorbEvent;
import com.sysafen.sdk.AdsorbUtils;
import com.sysafen.sdk.Log;

public class AdAppodeal extends AdShowBase
{
	private static final String TAG						= "FGLSDK::AdAppodeal";
	static ImpressionTracker	m_impressionTracker		= null;
	static Boolean				m_initialized			= false;
	static Boolean				m_ready					= false;

	/**
	 * Returns true only when the manifest meta-data holds a fgl.appodeal.app_key string; any
	 * exception, including one from a null metaData bundle, makes the result false.
	 */
	public static boolean isConfigured(Context context)
	{
		String data = null;

		try
		{
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			data = bundle.getString("fgl.appodeal.app_key");
		}
		catch (Exception e)
		{
		}

		return (data != null);
	}
	
	/**
	 * The context is cast to Activity and stored as the shared activity on every call, but setup
	 * runs only on the first call. m_initialized is set before the key lookup, so a missing key or
	 * a failed initialize is never retried, and m_ready then stays false.
	 */
	public static void init(Context context)
	{
		Log.d(TAG, "init: " + context.getPackageName());
		adActivity = (Activity)context;
		
		if (!m_initialized)
		{
			m_initialized = true;
			String data = null;
			
			try
			{
				ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
				Bundle bundle = ai.metaData;
				data = bundle.getString("fgl.appodeal.app_key");
			}
			catch (Exception e)
			{
			}

			if (data != null)
			{
				try
				{
					Log.d(TAG, "initialize");

					// Ad networks whose SDK classes are absent from the app are disabled before
					// Appodeal is initialized.
					if (!AdsorbUtils.doesClassExist("com.chartboost.sdk.Chartboost"))
					{
						Appodeal.disableNetwork("chartboost");
					}
					if (!AdsorbUtils.doesClassExist("com.amazon.device.ads.Ad"))
					{
						Appodeal.disableNetwork("amazon_ads");
					}
					if (!AdsorbUtils.doesClassExist("com.mopub.mobileads.MoPubInterstitial"))
					{
						Appodeal.disableNetwork("mopub");
					}
					// ad type 1: interstitial
					Appodeal.initialize(adActivity, data, 1);
					// The callbacks read adActivity when they fire, so they use whatever activity
					// showAd stored most recently, not necessarily the one passed to init.
					Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
						public void onInterstitialLoaded(boolean isPrecache)
						{
							Log.d(TAG, "onInterstitialLoaded");
							adReceived(adActivity, "appodeal");
						}

						public void onInterstitialFailedToLoad()
						{
							Log.d(TAG, "onAdFailedToLoad");
							adFailed(adActivity, "appodeal");
							AdsorbEvent.logEvent(m_impressionTracker, "ad_display_fail", "No fill");
							// The tracker is cleared after a failed load or a close so that later
							// callbacks do not log events against a finished impression.
							m_impressionTracker = null;
						}

						public void onInterstitialShown()
						{
							Log.d(TAG, "onInterstitialShown");
							AdsorbEvent.logEvent(m_impressionTracker, "ad_display_success");
							AdHeyzap.adShowing(adActivity, "appodeal");
						}

						public void onInterstitialClicked()
						{
							Log.d(TAG, "onInterstitialClicked");
							AdsorbEvent.logEvent(m_impressionTracker, "ad_click");
							AdHeyzap.adClicked(adActivity, "appodeal");
						}

						public void onInterstitialClosed()
						{
							Log.d(TAG, "onInterstitialClosed");
							adSucceeded(adActivity, "appodeal");
							m_impressionTracker = null;
						}
					});
					Log.d(TAG, "ready");
					m_ready = true;
				}
				catch (Exception e)
				{
					Log.d(TAG, "exception in Appodeal.initialize: " + e.toString());
					e.printStackTrace();
				}
			}
			else
			{
				Log.d(TAG, "not configured");
			}
		}	
	}
	
	/**
	 * Readiness requires that init completed without an exception and that Appodeal reports a
	 * loaded interstitial (ad type 1).
	 */
	public static boolean isAdReady()
	{
		return (m_initialized && m_ready && Appodeal.isLoaded(1));
	}
	
	/**
	 * Initializes lazily if needed, then creates the impression tracker before the readiness
	 * check, so a not-loaded failure is still logged against it.
	 */
	public static void showAd(Context context)
	{
		Log.d(TAG, "showAd");

		if (!m_initialized)
		{
			init(context);
		}
		
		m_impressionTracker = AdsorbEvent.logImpression("interstitial", "appodeal");
		adActivity = (Activity)context;
		
		if (m_ready && Appodeal.isLoaded(1))
		{
			Appodeal.show(adActivity, 1);
		}
		else
		{
			Log.d(TAG, "onAdFailedToLoad - Not Loaded");
			adFailed(adActivity, "appodeal");
			AdsorbEvent.logEvent(m_impressionTracker, "ad_display_fail", "Not Loaded");
			m_impressionTracker = null;
		}
	}

	public static boolean isRewardedAdReady()
	{
		return false;
	}

	/**
	 * Rewarded ads are unsupported here, so every request is reported as failed straight away
	 * through AdWildTangent.
	 */
	public static void showRewardedAd(Context context)
	{
		AdWildTangent.rewardedAdFailed(adActivity, "appodeal");
	}
}
