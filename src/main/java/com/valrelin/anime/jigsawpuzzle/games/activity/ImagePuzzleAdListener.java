/*
 * Turns each interstitial ad callback on the puzzle screen into an AnalyticsTracker event with
 * AdEvent, Interstitial Ad and a status word. The last value is the puzzle's current mode name,
 * except for load failures, which send the error-code name instead.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import com.valrelin.anime.jigsawpuzzle.games.util.AnalyticsTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ImagePuzzleAdListener extends AdListener {
	final ImagePuzzle puzzle;

	ImagePuzzleAdListener(ImagePuzzle work) {
		puzzle = work;
	}

	@Override
	public void onAdClosed() {
		AnalyticsTracker.getInstance(puzzle).sendEvent("AdEvent",
				"Interstitial Ad", "Closed", puzzle.mode
						.toString());
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Codes other than the four handled keep this empty label, so such failures are still
		// logged, just without a code name.
		String message = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			message = "ERROR_CODE_INTERNAL_ERROR";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			message = "ERROR_CODE_INVALID_REQUEST";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			message = "ERROR_CODE_NETWORK_ERROR";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			message = "ERROR_CODE_NO_FILL";
			break;
		default:
			break;
		}
		AnalyticsTracker.getInstance(puzzle).sendEvent("AdEvent",
				"Interstitial Ad", "Failed", message);
	}

	@Override
	public void onAdLeftApplication() {
		AnalyticsTracker.getInstance(puzzle).sendEvent("AdEvent",
				"Interstitial Ad", "Clicked", puzzle.mode
						.toString());
	}

	@Override
	public void onAdLoaded() {
		AnalyticsTracker.getInstance(puzzle).sendEvent("AdEvent",
				"Interstitial Ad", "Loaded", puzzle.mode
						.toString());
	}

	@Override
	public void onAdOpened() {
		AnalyticsTracker.getInstance(puzzle).sendEvent("AdEvent",
				"Interstitial Ad", "Opened", puzzle.mode
						.toString());
	}
}
