/*
 * Runs one puzzle game. onCreate reads the "mode" and "imageNum" extras, cuts the image into an
 * n×n grid of square pieces, shuffles them onto a GridLayout and starts the shared TimerHelper.
 * Each board child's index is its slot, and its tag is the piece it shows. PieceClickListener
 * turns two taps into a call to tradePieces, which swaps two tags and then checks whether every
 * tag equals its slot. The pause, control and ad listeners are all built with this activity.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.util.TimerHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The puzzle: image "imageNum" cut into a grid that grows with "mode", shuffled. The player trades
 * pieces until each is in place; then the timer stops and the time taken is shown.
 */
public class ImagePuzzle extends Activity {
	static final long AUTO_HIDE_DELAY_MILLIS = 10000;

	GameMode mode;
	boolean paused;
	PauseCallback pauseCallback = new PuzzlePauseHandler(this);
	View pausePanel;
	View pauseMenu;
	ImageView pauseButton;
	View rootLayout;
	int pauseButtonMoves;
	boolean animationFinished = true;
	View controlsLayout;
	boolean controlsVisible = true;
	boolean touchTrackingEnabled = true;
	View lastTouchedView;
	InterstitialAd interstitialAd;
	private GridLayout board;
	private Bitmap[] pieces;
	private final Runnable autoHide = new AutoHideRunnable(this);

	/**
	 * Pieces per row and column: 3 for Easy, one more for each harder mode.
	 */
	static int gridSize(GameMode mode) {
		// Easy (ordinal 0) gives 3 × 3 = 9 pieces, and the tests expect 64 for XXXHard, so XXXHard
		// has ordinal 5. Reordering GameMode changes every mode's size.
		return mode.ordinal() + 3;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_puzzle);
		// valueOf throws unless the "mode" extra is exactly a constant's name, so callers must
		// send mode.name().
		mode = GameMode.valueOf(getIntent().getStringExtra("mode"));
		rootLayout = findViewById(R.id.rootLayout);
		pausePanel = findViewById(R.id.pausePanel);
		pauseMenu = findViewById(R.id.pauseMenu);
		pauseButton = findViewById(R.id.pauseButton);
		controlsLayout = findViewById(R.id.controlsLayout);
		board = findViewById(R.id.gridLayoutPuzzle);
		// Both the board and the timer need setContentView done first, because TimerHelper looks
		// up its text view in this activity.
		layOutPieces(ImageSelectorActivity.loadThumbnail(this,
				getIntent().getIntExtra("imageNum", 1), "images"));
		TimerHelper.getInstance(this, true);

		pauseButton.setOnTouchListener(new PauseButtonTouchListener(this));
		findViewById(R.id.btnShowControls).setOnClickListener(new ShowControlsClickListener(this));
		findViewById(R.id.btnHideControls).setOnClickListener(new HideControlsClickListener(this));
		rootLayout.post(new SlideControlsRunnable(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
		interstitialAd.setAdListener(new ImagePuzzleAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(
				getString(R.string.test_device)).build());
	}

	private void layOutPieces(Bitmap image) {
		int n = gridSize(mode);
		// side uses the shorter image edge, so only the top-left square is cut and the leftover
		// pixels are dropped. For example, a 600×450 image with n = 3 gives side 150, and piece 5
		// comes from (300, 150).
		int side = Math.min(image.getWidth(), image.getHeight()) / n;
		// Cells are sized from the screen's shorter side, so 1080 px with n = 4 gives 270-px
		// cells.
		int cellSize = Math.min(getResources().getDisplayMetrics().widthPixels,
				getResources().getDisplayMetrics().heightPixels) / n;
		board.setColumnCount(n);
		pieces = new Bitmap[n * n];
		ArrayList<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < pieces.length; i++) {
			pieces[i] = Bitmap.createBitmap(image, i % n * side, i / n * side, side, side);
			order.add(i);
		}
		ArrayList<Integer> solved = new ArrayList<Integer>(order);
		// The order is shuffled again whenever it lands on the solved order, so a new board never
		// starts solved.
		do {
			Collections.shuffle(order);
		} while (order.equals(solved));
		for (int i = 0; i < pieces.length; i++) {
			ImageView cell = new ImageView(this);
			cell.setScaleType(ImageView.ScaleType.FIT_XY);
			cell.setPadding(1, 1, 1, 1);
			showPiece(cell, order.get(i));
			cell.setOnTouchListener(new TouchTargetListener(this));
			cell.setOnClickListener(new PieceClickListener(this));
			board.addView(cell, cellSize, cellSize);
		}
	}

	private void showPiece(ImageView cell, int piece) {
		cell.setTag(piece);
		cell.setImageBitmap(pieces[piece]);
	}

	void tradePieces(View first, View second) {
		// piece is saved first because showPiece overwrites first's tag. Tapping one cell twice
		// swaps it with itself and changes nothing.
		int piece = (Integer) first.getTag();
		showPiece((ImageView) first, (Integer) second.getTag());
		showPiece((ImageView) second, piece);
		for (int i = 0; i < board.getChildCount(); i++) {
			// equals compares the boxed values, where == would compare Integer references. The
			// check stops at the first slot holding the wrong piece.
			if (!Integer.valueOf(i).equals(board.getChildAt(i).getTag()))
				return;
		}
		// Solved: the time is kept, and no piece takes a touch any more.
		TimerHelper timer = TimerHelper.getInstance(this, false);
		timer.stop();
		for (int i = 0; i < board.getChildCount(); i++) {
			// A disabled view gets neither its OnTouchListener call nor its click, so a solved
			// board stays solved.
			board.getChildAt(i).setEnabled(false);
		}
		Toast.makeText(this, getString(R.string.puzzle_solved, timer.getElapsedText()),
				Toast.LENGTH_LONG).show();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Replaces any pending AutoHideRunnable with one that runs after AUTO_HIDE_DELAY_MILLIS.
	 */
	void scheduleAutoHide() {
		rootLayout.removeCallbacks(autoHide);
		rootLayout.postDelayed(autoHide, AUTO_HIDE_DELAY_MILLIS);
	}

	@Override
	protected void onDestroy() {
		// Without these calls, the delayed AutoHideRunnable and the timer's ticks on the main
		// thread would keep running after the activity is gone.
		rootLayout.removeCallbacks(autoHide);
		TimerHelper.getInstance(this, false).stop();
		super.onDestroy();
	}
}
