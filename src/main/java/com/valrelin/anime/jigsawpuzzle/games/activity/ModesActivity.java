/*
 * Main menu that offers the game modes and a strip of other apps. onCreate loads the app_packages
 * array, filters it, and gives the result to OtherAppsAdapter and AppItemClickListener, which both
 * index the same packages array. play turns the pressed button into a GameMode and starts
 * ImageSelectorActivity with its name; shareApp sends a plain-text share of this app's store link.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.adapter.OtherAppsAdapter;
import com.valrelin.anime.jigsawpuzzle.games.apps.PackageUtils;

import java.util.ArrayList;

import view.HorizontalListView;

public class ModesActivity extends Activity {

	private HorizontalListView otherAppsList;
	OtherAppsAdapter adapter;
	String[] packages;

	/**
	 * Keeps, in their original order, the packages that are neither this app nor installed: [a,
	 * self, b] with b installed becomes [a]. It must run before the adapter is built so that list
	 * positions match the array.
	 */
	private void filterInstalledPackages() {
		ArrayList<String> notInstalledStrings = new ArrayList<String>();
		String currentPackage = getApplicationContext().getPackageName();

		for (int i = 0; i < packages.length; i++) {
			if (!packages[i].equals(currentPackage)) {
				if (!PackageUtils.isInstalled(this, packages[i]))
					notInstalledStrings.add(packages[i]);
			}
		}
		packages = new String[notInstalledStrings.size()];
		for (int i = 0; i < packages.length; i++) {
			packages[i] = notInstalledStrings.get(i);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modes);
		packages = getResources().getStringArray(R.array.app_packages);
		filterInstalledPackages();
		otherAppsList = findViewById(R.id.hListViewOtherApps);
		adapter = new OtherAppsAdapter(this, packages);
		otherAppsList.setAdapter(adapter);
		otherAppsList.setOnItemClickListener(new AppItemClickListener(this));
	}

	private GameMode mode = GameMode.Easy;
	private int imageNum = 0;

	public void play(View v) {
		// An id not listed here keeps the previous mode, which starts as Easy.
		switch (v.getId()) {
		case R.id.btnEasy:
			mode = GameMode.Easy;
			break;
		case R.id.btnMedium:
			mode = GameMode.Medium;
			break;
		case R.id.btnHard:
			mode = GameMode.Hard;
			break;
		case R.id.btnXHard:
			mode = GameMode.XHard;
			break;
		case R.id.btnXXHard:
			mode = GameMode.XXHard;
			break;
		case R.id.btnXXXHard:
			mode = GameMode.XXXHard;
			break;
		}

		Intent intent = new Intent(this, ImageSelectorActivity.class);
		Bundle extras = new Bundle();
		// ImageSelectorActivity parses this name back with GameMode.valueOf.
		extras.putString("mode", mode.toString());
		extras.putInt("imageNum", imageNum);
		intent.putExtras(extras);
		startActivity(intent);
	}

	public void shareApp(View v) {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, getResources()
					.getString(R.string.app_name));
			share.putExtra(
					Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id="
							+ getApplicationContext().getPackageName() + "\n\n");
			// Any exception from building or launching the chooser is caught and dropped.
			startActivity(Intent.createChooser(share, "choose one"));
		} catch (Exception e) {
		}
	}
}
