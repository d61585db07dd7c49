/*
 * Adds ad-showing and ad-clicked reports on top of the shared AdShowBase report path.
 */
package com.sysafen.sdk.showAd;

import android.app.Activity;

public class AdHeyzap extends AdShowBase
{
	public static void adShowing(Activity activity, String network)
	{
		report(activity, network, "adShowing");
	}

	public static void adClicked(Activity activity, String network)
	{
		report(activity, network, "adClicked");
	}
}
