/*
 * Logs ad events through the SDK debug log: logImpression creates a tracker and logs it under the
 * event "impression", and both logEvent overloads end in one formatted line.
 */
package com.sysafen.sdk;

import com.sysafen.adsorb.tracking.ImpressionTracker;

public class AdsorbEvent
{
	private static final String TAG = "FGLSDK::AdsorbEvent";

	public static ImpressionTracker logImpression(String adType, String network)
	{
		ImpressionTracker tracker = new ImpressionTracker(adType, network);
		logEvent(tracker, "impression");
		return tracker;
	}

	public static void logEvent(ImpressionTracker tracker, String event)
	{
		// A null detail leaves the ": detail" suffix off the line.
		logEvent(tracker, event, null);
	}

	// A cleared tracker logs as null.
	public static void logEvent(ImpressionTracker tracker, String event, String detail)
	{
		Log.d(TAG, event + ": " + tracker + (detail == null ? "" : ": " + detail));
	}
}
