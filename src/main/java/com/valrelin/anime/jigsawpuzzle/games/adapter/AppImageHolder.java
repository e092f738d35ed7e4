package com.valrelin.anime.jigsawpuzzle.games.adapter;

import android.widget.ImageView;

/**
 * 
 * holds the image view of an app cell
 * 
 * 
 */
class AppImageHolder {
    /**
     * Set once when a cell is inflated, then reached through that cell's tag.
     */
    public ImageView image;
}
