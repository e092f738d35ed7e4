/*
 * Records each touched view in lastTouchedView while touchTrackingEnabled is set; returning false
 * leaves the event unconsumed for the view's own handling.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchTargetListener implements View.OnTouchListener {
	final ImagePuzzle puzzle;

	TouchTargetListener(ImagePuzzle work) {
		puzzle = work;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (puzzle.touchTrackingEnabled) {
			puzzle.lastTouchedView = v;// remember the last touched view
		}
		return false;
	}
}
