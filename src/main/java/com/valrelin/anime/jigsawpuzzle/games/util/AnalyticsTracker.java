/*
 * The single instance is made on the first getInstance call. sendEvent joins its four strings with
 * " | ", so ("AdEvent", "Interstitial Ad", "Closed", "Hard") logs "AdEvent | Interstitial Ad |
 * Closed | Hard", and a null argument shows as "null".
 */
package com.valrelin.anime.jigsawpuzzle.games.util;

import android.content.Context;
import android.util.Log;

/**
 * No analytics service can be had here: each event is written as one line to the Android log,
 * under the tag "AnalyticsTracker".
 */
public class AnalyticsTracker {
	private static AnalyticsTracker instance;

	public static synchronized AnalyticsTracker getInstance(Context context) {
		if (instance == null) {
			instance = new AnalyticsTracker();
		}
		return instance;
	}

	public void sendEvent(String category, String action, String label, String value) {
		Log.i("AnalyticsTracker", category + " | " + action + " | " + label + " | " + value);
	}
}
