/*
 * Full-screen activity that shows an AdBuddiz ad as a preroll on a black RelativeLayout and closes
 * itself when the ad is hidden or fails to show. It registers itself with AdBuddizMain as the
 * delegate in onCreate and unregisters in finish, so every exit through finish drops that
 * registration.
 */
package com.sysafen.sdk.showAd;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.sysafen.sdk.Log;
import com.purplebrain2.adbuddiz.sdk.AdBuddiz;
import com.purplebrain2.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain2.adbuddiz.sdk.AdBuddizError;

public class AdBuddizPrerollActivity extends Activity implements AdBuddizDelegate
{
	private static final String	TAG	= "FGLSDK::AdBuddizPrerollActivity";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);
		AdBuddizMain.registerDelegate(this);
		
		try
		{
			RelativeLayout parentContainer = new RelativeLayout(this);
	        RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	        parentContainer.setBackgroundColor(Color.BLACK);
	        parentContainer.setLayoutParams(parentParams);
			// The postitial flag in AdBuddizMain is cleared before showing, because this display
			// is a preroll.
			AdBuddizMain.setAsPostitial(false);
	        // The ad is placed in the container before setContentView attaches it. If either call
	        // throws, the exception is only logged and the activity stays open, possibly without a
	        // content view.
	        AdBuddiz.showAd(this, parentContainer, true, "Default");
			setContentView(parentContainer);
		}
		catch (Exception e)
		{
			Log.d(TAG, "exception in onCreate: " + e.toString());
			e.printStackTrace();
		}
	}

	@Override
	public void finish()
	{
		Log.d(TAG, "finish");
		AdBuddizMain.unregisterDelegate(this);
		super.finish();
	}
	
	@Override
	public void didCacheAd()
	{
		Log.d(TAG, "didCacheAd");
	}

	@Override
	public void didClick()
	{
		Log.d(TAG, "didClick");
	}

	@Override
	public void didFailToShowAd(AdBuddizError reason)
	{
		Log.d(TAG, "didFailToShowAd: " + reason);
		// A failed show ends the activity at once, so the user is not left on a blank black
		// screen.
		finish();
	}

	@Override
	public void didShowAd()
	{
		Log.d(TAG, "didShowAd");
	}

	@Override
	public void didHideAd()
	{
		Log.d(TAG, "didHideAd");
		finish();
	}
}
