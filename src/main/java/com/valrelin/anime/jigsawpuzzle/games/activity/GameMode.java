/*
 * Difficulty choices, whose names travel between activities as intent strings.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

public enum GameMode {
	Easy, Medium,
	Hard, XHard, XXHard, XXXHard
}
