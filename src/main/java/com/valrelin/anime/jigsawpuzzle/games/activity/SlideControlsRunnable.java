/*
 * Snaps pausePanel to its raised offset with zero duration, so only the pause button's height
 * stays visible; both heights read 0 until layout.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.animation.ObjectAnimator;

class SlideControlsRunnable implements Runnable {
	final ImagePuzzle puzzle;

	SlideControlsRunnable(ImagePuzzle work) {
		puzzle = work;
	}

	@Override
	public void run() {
		ObjectAnimator animatorUp = ObjectAnimator.ofFloat(puzzle.pausePanel,
				"translationY",
				0,
				-puzzle.pausePanel.getHeight()
				+ puzzle.pauseButton.getHeight());
		animatorUp.setDuration(0);
		animatorUp.start();
	}
}
