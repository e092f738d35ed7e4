/*
 * On click, hides the puzzle's controls layout with GONE, so it takes no space, and clears
 * controlsVisible to match.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.view.View;

class HideControlsClickListener implements View.OnClickListener {
    final ImagePuzzle puzzle;

    HideControlsClickListener(ImagePuzzle work) {
        puzzle = work;
    }

    @Override
    public void onClick(View view) {
        puzzle.controlsLayout.setVisibility(View.GONE);
        puzzle.controlsVisible = false;
    }
}
