package com.valrelin.anime.jigsawpuzzle.games.activity;

/**
 * resume undoes pause. PuzzlePauseHandler implements both.
 */
public interface PauseCallback {
	void resume();

	void pause();
}
