// Stand-in for the AdBuddiz SDK, which no registry serves: a plain button naming the placement
// stands for the ad.
package com.purplebrain2.adbuddiz.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;

public class AdBuddiz
{
	private static AdBuddizDelegate	m_delegate;

	public static void setDelegate(AdBuddizDelegate delegate)
	{
		m_delegate = delegate;
	}

	public static void showAd(Activity activity, ViewGroup container, boolean fullScreen, String placement)
	{
		Button ad = new Button(activity);
		ad.setText("Ad: " + placement);
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(Color.rgb(255, 190, 40));
		ad.setOnClickListener(view -> {
			m_delegate.didClick();
			container.removeView(view);
			m_delegate.didHideAd();
		});
		container.addView(ad);
		m_delegate.didShowAd();
	}
}
