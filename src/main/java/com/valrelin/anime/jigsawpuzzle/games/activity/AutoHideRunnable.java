/*
 * If the puzzle isn't already paused, pauses it through pauseCallback and then calls
 * scheduleAutoHide again.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

class AutoHideRunnable implements Runnable {
	final ImagePuzzle puzzle;

	AutoHideRunnable(ImagePuzzle work) {
		puzzle = work;
	}

	@Override
	public void run() {
		if (!puzzle.paused) {
			puzzle.pauseCallback.pause();
			puzzle.scheduleAutoHide();
		}
	}

}
