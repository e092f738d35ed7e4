package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.valrelin.anime.jigsawpuzzle.games.R;

class PauseButtonTouchListener implements View.OnTouchListener {
	final ImagePuzzle puzzle;

	PauseButtonTouchListener(ImagePuzzle work) {
		puzzle = work;
	}

	/**
	 * Pause button's touch event is handled in this method.
	 * To tell a drag from a tap, the pauseButtonMoves counter
	 * is incremented in each move event and gets 0 again in
	 * the touch up action. Once the counter is greater than 6
	 * the button follows the finger; a touch up after fewer
	 * than 6 moves is treated as a click.
	 * 
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The icon is reset on every touch event, before any move or release is handled.
		if (puzzle.pauseMenu.getVisibility() == View.INVISIBLE)
			puzzle.pauseButton.setImageResource(R.drawable.pause_button);
		else
			puzzle.pauseButton.setImageResource(R.drawable.resume_button_hover);

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			handleTouchMove(event);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			handleTouchUp();
			puzzle.scheduleAutoHide();
		}
		return true;
	}

	private void handleTouchMove(MotionEvent event) {
		puzzle.pauseButtonMoves++;
		Log.d("onTouch", "Move");
		// Dragging starts on the 7th move. The button moves only horizontally, and only while it
		// stays fully inside rootLayout.
		if (puzzle.pauseButtonMoves > 6) {
			if ((int) event.getRawX() - puzzle.pauseButton.getWidth() / 2 > 0
					&& (int) event.getRawX() + puzzle.pauseButton.getWidth() / 2 < puzzle.rootLayout
					.getWidth()) {
				puzzle.pauseButton.setX((int) event.getRawX()
						- puzzle.pauseButton.getWidth() / 2);
			}
		}
	}

	private void handleTouchUp() {
		// A release after exactly 6 moves is neither a drag nor a click, so nothing is triggered.
		if (puzzle.pauseButtonMoves < 6) {
			Log.d("onTouch", "Click");
			if (puzzle.pauseMenu.getVisibility() == View.INVISIBLE
					&& puzzle.animationFinished) {
				puzzle.pauseCallback.pause();
			} else {
				puzzle.pauseCallback.resume();
			}
		}
		// Reset on every release so the next gesture counts from zero.
		puzzle.pauseButtonMoves = 0;
	}
}
