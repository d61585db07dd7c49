// Stand-in for the AdBuddiz SDK, which no registry serves: why an ad could not be shown.
package com.purplebrain2.adbuddiz.sdk;

public enum AdBuddizError
{
	NO_NETWORK,
	NO_FILL,
	NOT_INITIALIZED
}
