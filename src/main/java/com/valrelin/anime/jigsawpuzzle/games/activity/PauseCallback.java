package com.valrelin.anime.jigsawpuzzle.games.activity;

/**
 * resume2 undoes pause. PuzzlePauseHandler implements both.
 */
public interface PauseCallback {
	void resume2();

	void pause();
}
