/*
 * Reports a failed rewarded ad through the shared AdShowBase report path.
 */
package com.sysafen.sdk.showAd;

import android.app.Activity;

public class AdWildTangent extends AdShowBase
{
	public static void rewardedAdFailed(Activity activity, String network)
	{
		report(activity, network, "rewardedAdFailed");
	}
}
