// Stand-in for the Appodeal SDK, which no registry serves: one interstitial at a time, loaded by a
// post to the main looper; a plain "Ad" button over the activity stands for the ad.
package com.appodeal.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

public class Appodeal
{
	private static InterstitialCallbacks	m_callbacks;
	private static String					m_appKey;
	private static boolean					m_loaded;

	public static void disableNetwork(String network)
	{
		// This stub only logs the name; the real SDK disables that ad network.
		android.util.Log.d("Appodeal", "disableNetwork: " + network);
	}

	public static void initialize(Activity activity, String appKey, int adTypes)
	{
		m_appKey = appKey;
		load();
	}

	// An empty key fails to load.
	private static void load()
	{
		m_loaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			m_loaded = !m_appKey.isEmpty();
			if (m_loaded)
			{
				m_callbacks.onInterstitialLoaded(false);
			}
			else
			{
				m_callbacks.onInterstitialFailedToLoad();
			}
		});
	}

	public static void setInterstitialCallbacks(InterstitialCallbacks callbacks)
	{
		m_callbacks = callbacks;
	}

	public static boolean isLoaded(int adTypes)
	{
		return m_loaded;
	}

	public static void show(Activity activity, int adTypes)
	{
		m_loaded = false;
		Button ad = new Button(activity);
		ad.setText("Ad");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0, 70, 160));
		ad.setOnClickListener(view -> {
			m_callbacks.onInterstitialClicked();
			((ViewGroup)view.getParent()).removeView(view);
			m_callbacks.onInterstitialClosed();
			load();
		});
		activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		m_callbacks.onInterstitialShown();
	}
}
