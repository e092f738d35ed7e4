/*
 * Shows the splash layout and schedules SplashTimerTask to run once after 2000 ms on a Timer
 * thread. onDestroy cancels the timer, so a task that has not yet run is discarded.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valrelin.anime.jigsawpuzzle.games.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

	private TimerTask task;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		timer = new Timer();
		task = new SplashTimerTask(this);
		timer.schedule(task, 2000);
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
