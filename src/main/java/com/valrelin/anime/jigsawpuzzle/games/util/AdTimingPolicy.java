/*
 * One process-wide instance: callers record each request with setLastRequestTime and ask
 * canRequestAd before the next.
 */
package com.valrelin.anime.jigsawpuzzle.games.util;

/**
 * Allows an interstitial request when none was made yet, or when the last one is at least
 * MIN_REQUEST_INTERVAL_MILLIS old.
 */
public class AdTimingPolicy {
	public static final long MIN_REQUEST_INTERVAL_MILLIS = 60 * 1000;
	private static AdTimingPolicy instance;
	private long lastRequestTime;

	public static synchronized AdTimingPolicy getInstance() {
		if (instance == null) {
			instance = new AdTimingPolicy();
		}
		return instance;
	}

	public boolean canRequestAd() {
		// 0 means no request yet. A last request at 100000 ms allows the next from 160000 ms on,
		// because the check is >=.
		return lastRequestTime == 0
				|| System.currentTimeMillis() - lastRequestTime >= MIN_REQUEST_INTERVAL_MILLIS;
	}

	public void setLastRequestTime(long time) {
		lastRequestTime = time;
	}
}
