package com.valrelin.anime.jigsawpuzzle.games.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.util.AssetImageLoader;

/**
 * use a adapter to load an asset images from the list of other apps
 * 
 * 
 */
public class OtherAppsAdapter extends ArrayAdapter {
    private LayoutInflater inflater;

    public OtherAppsAdapter(Context context, String[] appNames) {
        super(context, R.layout.cell_other_app, appNames);
        // cache layout inflater service
        this.inflater = (LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        AppImageHolder holder;

        // reuse cell if possible
        if (cell == null) {
            // Passing false leaves attaching to the list view, which adds the returned cell
            // itself.
            cell = this.inflater.inflate(R.layout.cell_other_app, parent, false);
            // put image holder inside the cell
            holder = new AppImageHolder();
            holder.image = cell.findViewById(R.id.imageViewAppImage);
            // load the image holder to the cell
            cell.setTag(holder);
        }
        // if the cell is not null get the holder that is inside the cell so we
        // don't need to call "findViewById" function of cell.
        else {
            // Every cell built above carries a holder tag, so this cast holds for recycled cells.
            holder = (AppImageHolder) cell.getTag();
        }

        // load the image from asset
        String imageName = "OtherApps/" + this.getItem(position)
                + ".png";
        // Loaded again on every call, even when the cell is reused.
        Bitmap image = AssetImageLoader.load(this.getContext(), imageName);

        holder.image.setImageBitmap(image);

        return cell;
    }

}
