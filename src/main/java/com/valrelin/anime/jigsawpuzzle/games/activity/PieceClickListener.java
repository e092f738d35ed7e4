/*
 * Two taps make one trade. touchTrackingEnabled being false means a piece is picked, and the
 * picked cell stays at half alpha until the second tap restores it and calls tradePieces.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.view.View;

/**
 * The first tap picks the piece that TouchTargetListener recorded and stops tracking, so it stays
 * picked; the next tap trades it with the tapped piece and turns tracking back on.
 */
class PieceClickListener implements View.OnClickListener {
	final ImagePuzzle puzzle;

	PieceClickListener(ImagePuzzle work) {
		puzzle = work;
	}

	@Override
	public void onClick(View v) {
		if (puzzle.touchTrackingEnabled) {
			puzzle.touchTrackingEnabled = false;
			puzzle.lastTouchedView.setAlpha(0.5f);
		} else {
			puzzle.lastTouchedView.setAlpha(1f);
			puzzle.touchTrackingEnabled = true;
			puzzle.tradePieces(puzzle.lastTouchedView, v);
		}
	}
}
