package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread after the splash delay, opens ModesActivity and finishes the splash
 * so it leaves the back stack.
 */
class SplashTimerTask extends TimerTask {
	final SplashActivity activity;

	SplashTimerTask(SplashActivity work) {
		activity = work;
	}

	public void run() {
		activity.startActivity(new Intent(activity, ModesActivity.class));
		activity.finish();
	}
}
