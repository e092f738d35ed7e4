/*
 * Starts the puzzle for a tapped thumbnail and logs a start event. It first requests an
 * interstitial ad when AdTimingPolicy allows one.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.util.AdTimingPolicy;
import com.valrelin.anime.jigsawpuzzle.games.util.AnalyticsTracker;
import com.google.android.gms.ads.AdRequest;

class ThumbnailClickListener implements AdapterView.OnItemClickListener {
	final ImageSelectorActivity activity;

	ThumbnailClickListener(ImageSelectorActivity work) {
		activity = work;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (AdTimingPolicy.getInstance().canRequestAd()) {
			Log.d("Puzzle", "InterstitialAdRequested: Now");
			// The time is stored before loading, so the policy counts this request even if the
			// load fails.
			AdTimingPolicy.getInstance().setLastRequestTime(System.currentTimeMillis());
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(activity.getResources().getString(
							R.string.test_device)).build();
			activity.interstitialAd.loadAd(adRequest);
		}
		Intent intent = new Intent(activity, ImagePuzzle.class);
		Bundle intentArguments = new Bundle();
		intentArguments.putString("mode",
				activity.mode.toString());
		intentArguments.putInt("imageNum", position + 1);// Thumbnail starts at 1.
		intent.putExtras(intentArguments);
		// Request code 1 makes ImageSelectorActivity.onActivityResult show the loaded ad once the
		// puzzle returns.
		activity.startActivityForResult(intent, 1);
		// The label carries the 1-based image number, so position 0 logs Image: 1.
		AnalyticsTracker
				.getInstance(activity)
				.sendEvent("GamePlayEvent",
						activity.mode.toString(),
						"Start", "Image: " + (position + 1));
	}
}
