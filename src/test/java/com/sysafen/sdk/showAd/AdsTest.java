/*
 * Robolectric tests of the Appodeal and AdBuddiz ad paths. Game records, in order, each event name
 * that AdShowBase reports to it. start builds a Game with the Appodeal key placed in its manifest
 * metadata. Each test then compares the recorded events or searches the captured log text. Idling
 * the main looper runs the ad load that the Appodeal SDK posts there.
 */
package com.sysafen.sdk.showAd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.purplebrain2.adbuddiz.sdk.AdBuddizError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	public static class Game extends Activity implements AdShowBase.Listener
	{
		final List<String>	heard	= new ArrayList<>();

		public void onAdEvent(String network, String event)
		{
			heard.add(event);
		}
	}

	// A fresh AdAppodeal in a game whose manifest carries the key, or none when key is null.
	private static Game start(String key)
	{
		// The AdAppodeal flags are static, so they are reset first to keep one test's state out of
		// the next.
		AdAppodeal.m_initialized = false;
		AdAppodeal.m_ready = false;
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		Bundle metaData = new Bundle();
		metaData.putString("fgl.appodeal.app_key", key);
		// The key is written after setup into the package info that the shadow package manager
		// returns; start(null) stores a null value under the key.
		shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData = metaData;
		return game;
	}

	private static boolean logged(String text)
	{
		// ShadowLog captures android.util.Log calls, which com.sysafen.sdk.Log forwards to, so SDK
		// messages are visible here.
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	@Test
	public void configuredOnlyWithKey()
	{
		Game game = start(null);
		assertFalse(AdAppodeal.isConfigured(game));
		AdAppodeal.init(game);
		assertTrue(logged("not configured"));
		assertFalse(AdAppodeal.isAdReady());
		assertTrue(AdAppodeal.isConfigured(start("key")));
	}

	@Test
	public void interstitialIsShownOnceLoaded()
	{
		Game game = start("key");
		AdAppodeal.init(game);
		AdAppodeal.showAd(game);
		// Showing before the looper has run the load reports adFailed, the first event heard.
		assertTrue(logged("Not Loaded"));
		for (int i = 0; i < 2; i++)
		{
			// Each pass idles the looper, so the posted load reports adReceived. It then shows the
			// ad and clicks it, giving adShowing, adClicked and adSucceeded. The click posts the
			// next load, which is why the second pass hears adReceived again.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(AdAppodeal.isAdReady());
			AdAppodeal.showAd(game);
			((ViewGroup)game.findViewById(android.R.id.content)).getChildAt(0).performClick();
		}
		assertEquals(List.of("adFailed", "adReceived", "adShowing", "adClicked", "adSucceeded", "adReceived", "adShowing", "adClicked", "adSucceeded"), game.heard);
	}

	@Test
	public void emptyKeyIsNoFill()
	{
		Game game = start("");
		AdAppodeal.init(game);
		// With an empty key the posted load fails, so the only event is adFailed and "No fill" is
		// logged.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(AdAppodeal.isAdReady());
		assertEquals(List.of("adFailed"), game.heard);
		assertTrue(logged("No fill"));
	}

	@Test
	public void rewardedAlwaysFails()
	{
		Game game = start(null);
		AdAppodeal.init(game);
		assertFalse(AdAppodeal.isRewardedAdReady());
		AdAppodeal.showRewardedAd(game);
		assertEquals(List.of("rewardedAdFailed"), game.heard);
	}

	@Test
	public void prerollShowsAdAndFinishesWhenHiddenOrFailed()
	{
		AdBuddizPrerollActivity preroll = Robolectric.buildActivity(AdBuddizPrerollActivity.class).setup().get();
		// The container is the preroll's root view, and its first child is the ad button, whose
		// click hides the ad.
		ViewGroup container = (ViewGroup)((ViewGroup)preroll.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Color.BLACK, ((ColorDrawable)container.getBackground()).getColor());
		container.getChildAt(0).performClick();
		assertTrue(preroll.isFinishing());
		preroll = Robolectric.buildActivity(AdBuddizPrerollActivity.class).setup().get();
		// Calling the delegate method directly acts as a failed show.
		preroll.didFailToShowAd(AdBuddizError.NO_FILL);
		assertTrue(preroll.isFinishing());
	}
}
