/*
 * Routes the AdBuddiz delegate through its single static setter, so one delegate listens at a
 * time; unregistering clears it whichever delegate is passed. Also holds a postitial flag.
 */
package com.sysafen.sdk.showAd;

import com.purplebrain2.adbuddiz.sdk.AdBuddiz;
import com.purplebrain2.adbuddiz.sdk.AdBuddizDelegate;

public class AdBuddizMain extends AdShowBase
{
	static boolean	m_postitial	= false;

	public static void registerDelegate(AdBuddizDelegate delegate)
	{
		AdBuddiz.setDelegate(delegate);
	}

	public static void unregisterDelegate(AdBuddizDelegate delegate)
	{
		AdBuddiz.setDelegate(null);
	}

	public static void setAsPostitial(boolean postitial)
	{
		m_postitial = postitial;
	}
}
