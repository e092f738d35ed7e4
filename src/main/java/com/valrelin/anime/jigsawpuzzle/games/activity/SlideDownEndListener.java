/*
 * Sets animationFinished once the pause slide-down ends. PauseButtonTouchListener pauses on a tap
 * only while the menu is hidden and this flag is true.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.animation.Animator;

class SlideDownEndListener implements Animator.AnimatorListener {
    final PuzzlePauseHandler handler;

    SlideDownEndListener(PuzzlePauseHandler work) {
        handler = work;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handler.puzzle.animationFinished = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
