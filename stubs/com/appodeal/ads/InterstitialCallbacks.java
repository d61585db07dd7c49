// Stand-in for the Appodeal SDK, which no registry serves: the callbacks of its interstitials.
package com.appodeal.ads;

public interface InterstitialCallbacks
{
	void onInterstitialLoaded(boolean isPrecache);

	void onInterstitialFailedToLoad();

	void onInterstitialShown();

	void onInterstitialClicked();

	void onInterstitialClosed();
}
