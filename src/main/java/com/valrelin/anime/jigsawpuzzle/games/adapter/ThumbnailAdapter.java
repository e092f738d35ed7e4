/*
 * Backs a grid of ThumbnailItems. getView inflates cell_thumbnail only when no recycled view is
 * passed in, and keeps an AppImageHolder in each view's tag so the ImageView is looked up once.
 */
package com.valrelin.anime.jigsawpuzzle.games.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.model.ThumbnailItem;

import java.util.ArrayList;

/**
 * One cell a thumbnail, showing its bitmap.
 */
public class ThumbnailAdapter extends ArrayAdapter<ThumbnailItem> {
	private final LayoutInflater inflater;

	public ThumbnailAdapter(Context context, ArrayList<ThumbnailItem> items) {
		super(context, R.layout.cell_thumbnail, items);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		AppImageHolder holder;
		if (cell == null) {
			// attachToRoot is false because the AdapterView adds the returned view itself.
			cell = inflater.inflate(R.layout.cell_thumbnail, parent, false);
			holder = new AppImageHolder();
			holder.image = cell.findViewById(R.id.imageViewThumbnail);
			cell.setTag(holder);
		} else {
			holder = (AppImageHolder) cell.getTag();
		}
		// The bitmap is set on every call, so a recycled cell never keeps another item's image.
		holder.image.setImageBitmap(getItem(position).bitmap);
		return cell;
	}
}
