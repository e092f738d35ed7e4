/*
 * Opens the store entry for another app: a tapped row's position indexes ModesActivity.packages,
 * the same filtered array that feeds the row adapter, and that package name goes to
 * PackageUtils.launchMarket.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valrelin.anime.jigsawpuzzle.games.apps.PackageUtils;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final ModesActivity activity;

    AppItemClickListener(ModesActivity work) {
        activity = work;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        PackageUtils.launchMarket(activity, activity.packages[position]);
    }
}
