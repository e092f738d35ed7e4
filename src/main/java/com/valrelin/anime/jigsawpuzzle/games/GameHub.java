/*
 * Declares GameHub, a final class with no members, so it cannot be subclassed.
 */
package com.valrelin.anime.jigsawpuzzle.games;

public final class GameHub {
}
