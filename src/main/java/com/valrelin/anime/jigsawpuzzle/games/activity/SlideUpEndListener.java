/*
 * Completes a resume when the slide-up ends: hides the pause menu, switches the button to its
 * faded image and sets animationFinished again.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.animation.Animator;
import android.view.View;

import com.valrelin.anime.jigsawpuzzle.games.R;

class SlideUpEndListener implements Animator.AnimatorListener {
	final PuzzlePauseHandler handler;

	SlideUpEndListener(PuzzlePauseHandler work) {
		handler = work;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Uses INVISIBLE, not GONE, because PauseButtonTouchListener tests for INVISIBLE when
		// choosing between pause and resume.
		handler.puzzle.pauseMenu.setVisibility(View.INVISIBLE);
		handler.puzzle.pauseButton
				.setImageResource(R.drawable.pause_button_alpha);
		handler.puzzle.animationFinished = true;
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
