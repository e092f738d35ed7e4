/*
 * configure stores four dp values, which are zero until it is called. apply scales them by the
 * display density and sets them as padding on android.R.id.content.
 */
package com.valrelin.anime.jigsawpuzzle.games.layout;

import android.app.Activity;
import android.view.View;

/**
 * Pads the activity's content view by the configured left, top, right and bottom, in dp.
 */
public class LayoutHelper {
	private final Activity activity;
	private int left, top, right, bottom;

	public LayoutHelper(Activity work) {
		activity = work;
	}

	public void configure(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public void apply() {
		float density = activity.getResources().getDisplayMetrics().density;
		View content = activity.findViewById(android.R.id.content);
		// Math.round picks the nearest pixel, so 5 dp at density 1.5 is 7.5 and is padded as 8 px.
		content.setPadding(Math.round(left * density), Math.round(top * density),
				Math.round(right * density), Math.round(bottom * density));
	}
}
