/*
 * Pauses and resumes a puzzle. pause sets paused, halts the shared timer, shows the pause menu and
 * slides pausePanel down over 500 ms onto a dark backdrop; resume does the reverse and makes the
 * backdrop transparent. Both clear animationFinished, which SlideDownEndListener or
 * SlideUpEndListener sets again when the slide ends.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;

import com.valrelin.anime.jigsawpuzzle.games.util.TimerHelper;

class PuzzlePauseHandler implements PauseCallback {
	final ImagePuzzle puzzle;

	PuzzlePauseHandler(ImagePuzzle work) {
		puzzle = work;
	}

	@Override
	public void resume() {
		puzzle.paused = false;
		TimerHelper.getInstance(puzzle, false).resume();
		// The raised offset is minus the panel height plus the button height: a 400-pixel panel
		// with an 80-pixel button gives -320, leaving 80 pixels in view.
		ObjectAnimator animatorUp = ObjectAnimator.ofFloat(puzzle.pausePanel,
				"translationY", 0, -puzzle.pausePanel.getHeight()
				+ puzzle.pauseButton.getHeight());
		animatorUp.setDuration(500);
		animatorUp.start();
		puzzle.animationFinished = false;
		animatorUp.addListener(new SlideUpEndListener(this));
		puzzle.pausePanel.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public void pause() {
		puzzle.paused = true;
		TimerHelper.getInstance(puzzle, false).pause();
		puzzle.pauseMenu.setVisibility(View.VISIBLE);
		ObjectAnimator animatorDown = ObjectAnimator
				.ofFloat(
						puzzle.pausePanel,
						"translationY",
						-puzzle.pausePanel.getHeight()
						+ puzzle.pauseButton.getHeight(), 0);
		animatorDown.setDuration(500);
		animatorDown.start();
		puzzle.animationFinished = false;
		animatorDown.addListener(new SlideDownEndListener(this));
		puzzle.pausePanel.setBackgroundColor(Color.argb(200, 0, 0, 0));
	}
}
