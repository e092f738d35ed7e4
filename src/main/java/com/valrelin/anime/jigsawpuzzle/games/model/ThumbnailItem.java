/*
 * A plain holder with public fields, of which ThumbnailAdapter reads only bitmap.
 */
package com.valrelin.anime.jigsawpuzzle.games.model;

import android.graphics.Bitmap;

import com.valrelin.anime.jigsawpuzzle.games.activity.GameMode;

/**
 * One cell of the image selector: the thumbnail, and the mode and image it starts.
 */
public class ThumbnailItem {
	public Bitmap bitmap;
	public GameMode mode;
	public int imageNum;
}
