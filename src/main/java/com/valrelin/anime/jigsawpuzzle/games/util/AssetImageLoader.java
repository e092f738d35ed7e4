/*
 * Decodes a bitmap from a file in the app's assets, named by its path.
 */
package com.valrelin.anime.jigsawpuzzle.games.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageLoader {

	/**
	 * Returns null, and logs why, when the asset cannot be opened.
	 */
	public static Bitmap load(Context context, String name) {
		try {
			InputStream stream = context.getAssets().open(name);
			// decodeStream returns null without throwing when the data is not an image, so null
			// can also come from here.
			Bitmap image = BitmapFactory.decodeStream(stream);
			stream.close();
			return image;
		} catch (IOException e) {
			Log.e("AssetImageLoader", e.getMessage());
			return null;
		}
	}
}
