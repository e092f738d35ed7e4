/*
 * Robolectric tests of the app's front screens. They cover the launcher splash handing over to
 * ModesActivity, the six mode buttons, the share chooser, and the strip of other apps, which
 * leaves out any package the shadow PackageManager reports as installed.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Adapter;
import android.widget.ImageView;

import com.valrelin.anime.jigsawpuzzle.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.HorizontalListView;

@RunWith(RobolectricTestRunner.class)
public class ModesActivityTest {

	private static ModesActivity startModes() {
		return Robolectric.buildActivity(ModesActivity.class).setup().get();
	}

	@Test
	public void launcherSplashOpensModesAfterTwoSeconds() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The splash is started through the launcher intent, so the manifest must route that
		// intent to it.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Intent next = null;
		// Polls real time, up to 100 × 50 ms = 5 s, for the delayed start instead of idling the
		// looper.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(ModesActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void eachModeButtonOpensTheSelectorWithItsMode() {
		ModesActivity modes = startModes();
		// The button order matches GameMode.values(), so button i must send values()[i].name().
		int[] buttons = { R.id.btnEasy, R.id.btnMedium, R.id.btnHard, R.id.btnXHard,
				R.id.btnXXHard, R.id.btnXXXHard };
		for (int i = 0; i < buttons.length; i++) {
			modes.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(modes).getNextStartedActivity();
			assertEquals(ImageSelectorActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(GameMode.values()[i].name(), started.getStringExtra("mode"));
		}
	}

	@Test
	public void shareOpensAChooserWithTheAppsStoreLink() {
		ModesActivity modes = startModes();
		modes.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(modes).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the share intent as EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(modes.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.contains("details?id=com.valrelin.anime.jigsawpuzzle.games"));
	}

	@Test
	public void otherAppsListsOnlyMissingPackagesAndOpensTheirMarketPage() {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.puzzle.cars";
		// With the cars package installed, only the other two are listed, in this order.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		ModesActivity modes = startModes();
		HorizontalListView strip = modes.findViewById(R.id.hListViewOtherApps);
		Adapter adapter = strip.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("com.example.puzzle.flowers", adapter.getItem(0));
		assertEquals("com.example.puzzle.animals", adapter.getItem(1));
		// Builds position 1's view with no recycled view and checks that its icon got a bitmap.
		ImageView icon = (ImageView) adapter.getView(1, null, strip).findViewById(R.id.imageViewAppImage);
		assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
		// A tap on position 1 starts the market details link for that package.
		strip.performItemClick(icon, 1, 1);
		assertEquals("market://details?id=com.example.puzzle.animals",
				shadowOf(modes).getNextStartedActivity().getDataString());
	}
}
