/*
 * Reports ad lifecycle events: each public method names its event and hands it to report. That
 * logs "event: network" and forwards the event to the activity if the activity implements
 * Listener. Subclasses add further events the same way.
 */
package com.sysafen.sdk.showAd;

import android.app.Activity;

import com.sysafen.sdk.Log;

public class AdShowBase
{
	private static final String	TAG			= "FGLSDK::AdShowBase";
	protected static Activity	adActivity	= null;

	/**
	 * Implemented by an activity that wants to hear the reports of the ads it requested.
	 */
	public interface Listener
	{
		void onAdEvent(String network, String event);
	}

	protected static void report(Activity activity, String network, String event)
	{
		Log.d(TAG, event + ": " + network);
		// An activity that doesn't implement Listener, or a null one, gets only the log line.
		if (activity instanceof Listener)
		{
			((Listener)activity).onAdEvent(network, event);
		}
	}

	public static void adReceived(Activity activity, String network)
	{
		report(activity, network, "adReceived");
	}

	public static void adFailed(Activity activity, String network)
	{
		report(activity, network, "adFailed");
	}

	public static void adSucceeded(Activity activity, String network)
	{
		report(activity, network, "adSucceeded");
	}
}
