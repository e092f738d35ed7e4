/*
 * The Runnable that TimerHelper posts and that pause removes; all the work, and the repost, happen
 * in showElapsed.
 */
package com.valrelin.anime.jigsawpuzzle.games.util;

/**
 * Shows the elapsed time and posts itself again a second later, while the timer runs.
 */
class TimerTickRunnable implements Runnable {
	final TimerHelper timer;

	TimerTickRunnable(TimerHelper work) {
		timer = work;
	}

	@Override
	public void run() {
		timer.showElapsed();
	}
}
