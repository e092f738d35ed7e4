/*
 * Robolectric tests of ImageSelectorActivity started in mode "Hard". They cover the thumbnail
 * grid, the puzzle launch and its analytics, the ad request limit, the interstitial on return, and
 * asset names under any locale. Analytics are checked by counting the lines the tracker wrote to
 * ShadowLog.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;
import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.model.ThumbnailItem;
import com.valrelin.anime.jigsawpuzzle.games.util.AdTimingPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.text.DecimalFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {
	private ImageSelectorActivity selector;
	private GridView grid;

	/** How many analytics events hold the given text. */
	static int analytics(String text) {
		// Matches by substring, so "ERROR_CODE_NO_FILL" counts any event line that contains it.
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker")) {
			if (item.msg.contains(text))
				count++;
		}
		return count;
	}

	@Before
	public void startSelector() {
		// The policy is a static singleton that outlives each test, so its time is reset here to
		// allow one request.
		AdTimingPolicy.getInstance().setLastRequestTime(0);
		selector = Robolectric.buildActivity(ImageSelectorActivity.class,
				new Intent().putExtra("mode", "Hard")).setup().get();
		grid = selector.findViewById(R.id.gridViewImages);
	}

	@Test
	@Config(qualifiers = "w640dp-h800dp-mdpi")
	public void showsEveryThumbnailInOneColumnPer300Pixels() {
		int count = selector.getResources().getInteger(R.integer.images_count);
		assertEquals(count, grid.getAdapter().getCount());
		for (int i = 0; i < count; i++) {
			assertNotNull(((ThumbnailItem) grid.getAdapter().getItem(i)).bitmap);
		}
		assertEquals(2, grid.getNumColumns());
	}

	@Test
	public void thumbnailTapStartsThePuzzleAndRequestsAnAdOnlyWhenAllowed() {
		// Position 1 starts image 2 with request code 1, passing on the selector's mode.
		grid.performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult started = shadowOf(selector).getNextStartedActivityForResult();
		assertEquals(ImagePuzzle.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
		assertEquals("Hard", started.intent.getStringExtra("mode"));
		assertEquals(2, started.intent.getIntExtra("imageNum", 0));
		assertEquals(1, analytics("GamePlayEvent | Hard | Start | Image: 2"));
		// The ad service's stand-in fails every load; the failure reaches analytics by its name.
		assertEquals(1, analytics("AdEvent | Interstitial Ad | Failed | ERROR_CODE_NO_FILL"));
		// A second tap inside the interval adds no failure event, so no second ad was requested.
		grid.performItemClick(null, 0, 0);
		assertEquals(1, analytics("ERROR_CODE_NO_FILL"));
	}

	@Test
	public void backFromThePuzzleShowsALoadedInterstitial() {
		final boolean[] shown = { false };
		grid.performItemClick(null, 0, 0);
		// An anonymous subclass reports a loaded ad and records the show call, since the
		// InterstitialAd in use never reports one loaded.
		selector.interstitialAd = new InterstitialAd(selector) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[0] = true;
			}
		};
		// Returning RESULT_CANCELED from the started puzzle is enough for the selector to show the
		// ad.
		shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(),
				Activity.RESULT_CANCELED, null);
		assertTrue(shown[0]);
	}

	@Test
	public void loadThumbnailNamesAssetsInLatinDigitsUnderAnyLocale() {
		Locale original = Locale.getDefault();
		try {
			for (String tag : new String[] { "ar-EG", "fa" }) {
				// The default locale is JVM-wide, hence the finally. Under these tags #000 does
				// not format 1 as 001, yet thumbnail 1 still loads, while 99 has no asset and
				// gives null.
				Locale.setDefault(Locale.forLanguageTag(tag));
				assertNotEquals("001", new DecimalFormat("#000").format(1));
				assertNotNull(ImageSelectorActivity.loadThumbnail(selector, 1, "thumbs"));
			}
			assertNull(ImageSelectorActivity.loadThumbnail(selector, 99, "thumbs"));
		} finally {
			Locale.setDefault(original);
		}
	}

	@Test
	public void adTimingPolicyWaitsItsIntervalBetweenRequests() {
		AdTimingPolicy policy = AdTimingPolicy.getInstance();
		long now = System.currentTimeMillis();
		// One second short of the interval refuses, and exactly the interval allows, since the
		// check is >= and the clock can only have moved on since now was read.
		policy.setLastRequestTime(now - AdTimingPolicy.MIN_REQUEST_INTERVAL_MILLIS + 1000);
		assertFalse(policy.canRequestAd());
		policy.setLastRequestTime(now - AdTimingPolicy.MIN_REQUEST_INTERVAL_MILLIS);
		assertTrue(policy.canRequestAd());
	}
}
