/*
 * Declares an empty package-private class, visible only inside the adapter package.
 */
package com.valrelin.anime.jigsawpuzzle.games.adapter;

class Reserved {
}
