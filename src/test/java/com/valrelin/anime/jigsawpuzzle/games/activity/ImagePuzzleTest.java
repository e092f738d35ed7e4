/*
 * Robolectric tests that start ImagePuzzle with "mode" and "imageNum" extras and drive it with
 * dispatched touch events. Time moves only through idle, which advances the paused main looper's
 * clock. That runs the runnables that fall due and moves the uptime TimerHelper counts, so the
 * timer text is exact.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrelin.anime.jigsawpuzzle.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImagePuzzleTest {

	private static ImagePuzzle startPuzzle(GameMode mode) {
		return Robolectric.buildActivity(ImagePuzzle.class, new Intent()
				.putExtra("mode", mode.name()).putExtra("imageNum", 2)).setup().get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void touch(View v, int action, float x) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
	}

	private static void tap(View v) {
		// A click is posted on ACTION_UP, so idle(0) runs it before the tap returns.
		touch(v, MotionEvent.ACTION_DOWN, 1);
		touch(v, MotionEvent.ACTION_UP, 1);
		idle(0);
	}

	@Test
	public void tradingEveryPieceIntoPlaceSolvesThePuzzle() {
		ImagePuzzle puzzle = startPuzzle(GameMode.Easy);
		ViewGroup board = puzzle.findViewById(R.id.gridLayoutPuzzle);
		assertEquals(9, board.getChildCount());
		// Two seconds pass before any trade, and trades take no clock time, so the solved time
		// reads 00:02.
		idle(2000);
		for (int i = 0; i < 9; i++) {
			View cell = board.getChildAt(i);
			// Each misplaced slot i is traded with the cell holding piece i, which leaves slots 0
			// to i in place. findViewWithTag matches tags by equals.
			if (!cell.getTag().equals(i)) {
				// No toast may appear before the last trade.
				assertNull(ShadowToast.getLatestToast());
				tap(cell);
				tap(board.findViewWithTag(i));
				assertEquals(i, cell.getTag());
			}
		}
		assertEquals(puzzle.getString(R.string.puzzle_solved, "00:02"), ShadowToast.getTextOfLatestToast());
		// Three more seconds leave the text at 00:02, which shows the timer stopped.
		idle(3000);
		assertEquals("00:02", ((TextView) puzzle.findViewById(R.id.textViewTimer)).getText().toString());
		// Cells are disabled once the puzzle is solved, so these taps trade nothing.
		tap(board.getChildAt(0));
		tap(board.getChildAt(1));
		assertEquals(0, board.getChildAt(0).getTag());
	}

	@Test
	public void harderModesCutMorePieces() {
		// XXXHard is cut 8 × 8.
		assertEquals(64, ((ViewGroup) startPuzzle(GameMode.XXXHard)
				.findViewById(R.id.gridLayoutPuzzle)).getChildCount());
	}

	@Test
	public void pauseButtonPausesResumesDragsAndPausesByItself() {
		ImagePuzzle puzzle = startPuzzle(GameMode.Easy);
		TextView timer = puzzle.findViewById(R.id.textViewTimer);
		idle(2000);
		// After two seconds the panel has moved up by its own height less the button's height.
		assertNotEquals(0, puzzle.pausePanel.getTranslationY(), 0);
		assertEquals(puzzle.pauseButton.getHeight() - puzzle.pausePanel.getHeight(),
				puzzle.pausePanel.getTranslationY(), 0);
		tap(puzzle.pauseButton);
		assertTrue(puzzle.paused);
		assertEquals(View.VISIBLE, puzzle.pauseMenu.getVisibility());
		// Five paused seconds leave the text at 00:02, and one running second after resuming makes
		// it 00:03.
		idle(5000);
		assertEquals("00:02", timer.getText().toString());
		tap(puzzle.pauseButton);
		assertFalse(puzzle.paused);
		idle(1000);
		assertEquals("00:03", timer.getText().toString());
		assertEquals(View.INVISIBLE, puzzle.pauseMenu.getVisibility());

		// A press with seven moves counts as a drag: it does not pause, and it leaves the button's
		// centre at x = 100.
		touch(puzzle.pauseButton, MotionEvent.ACTION_DOWN, 100);
		for (int i = 0; i < 7; i++) {
			touch(puzzle.pauseButton, MotionEvent.ACTION_MOVE, 100);
		}
		touch(puzzle.pauseButton, MotionEvent.ACTION_UP, 100);
		assertFalse(puzzle.paused);
		assertEquals(100 - puzzle.pauseButton.getWidth() / 2, puzzle.pauseButton.getX(), 0);

		// With no more touches, the puzzle pauses by itself once AUTO_HIDE_DELAY_MILLIS has
		// passed.
		idle(ImagePuzzle.AUTO_HIDE_DELAY_MILLIS);
		assertTrue(puzzle.paused);
	}

	@Test
	public void hideAndShowButtonsToggleTheControls() {
		ImagePuzzle puzzle = startPuzzle(GameMode.Easy);
		puzzle.findViewById(R.id.btnHideControls).performClick();
		assertEquals(View.GONE, puzzle.controlsLayout.getVisibility());
		assertFalse(puzzle.controlsVisible);
		puzzle.findViewById(R.id.btnShowControls).performClick();
		assertEquals(View.VISIBLE, puzzle.controlsLayout.getVisibility());
		assertTrue(puzzle.controlsVisible);
	}

	@Test
	public void adEventsGoToAnalyticsWithThePuzzlesMode() {
		ImagePuzzle puzzle = startPuzzle(GameMode.Hard);
		// InterstitialAd.loadAd in onCreate reports one NO_FILL failure here. ShadowLog starts
		// each test empty, so the count is exact.
		assertEquals(1, ImageSelectorActivityTest.analytics("Failed | ERROR_CODE_NO_FILL"));
		new ImagePuzzleAdListener(puzzle).onAdClosed();
		assertEquals(1, ImageSelectorActivityTest.analytics("AdEvent | Interstitial Ad | Closed | Hard"));
	}
}
