package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.view.View;

/**
 * Shows the controls layout and sets controlsVisible so the flag matches the view.
 */
class ShowControlsClickListener implements View.OnClickListener {
    final ImagePuzzle puzzle;

    ShowControlsClickListener(ImagePuzzle work) {
        puzzle = work;
    }

	@Override
	public void onClick(View v) {
		puzzle.controlsLayout.setVisibility(View.VISIBLE);
		puzzle.controlsVisible = true;
	}

}
