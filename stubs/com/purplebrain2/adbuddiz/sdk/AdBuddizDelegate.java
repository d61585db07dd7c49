// Stand-in for the AdBuddiz SDK, which no registry serves: what it tells the app about its ads.
package com.purplebrain2.adbuddiz.sdk;

public interface AdBuddizDelegate
{
	void didCacheAd();

	void didClick();

	void didFailToShowAd(AdBuddizError reason);

	void didShowAd();

	void didHideAd();
}
