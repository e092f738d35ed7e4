/*
 * Shows every puzzle image as a thumbnail grid for one game mode. onCreate reads the mode from the
 * launching intent, loads thumbnails 1 to images_count from the thumbs assets and hands them to
 * ThumbnailAdapter. ThumbnailClickListener may load an interstitial ad and starts the puzzle with
 * request code 1, and onActivityResult shows that ad when the puzzle returns.
 */
package com.valrelin.anime.jigsawpuzzle.games.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.GridView;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.adapter.ThumbnailAdapter;
import com.valrelin.anime.jigsawpuzzle.games.layout.LayoutHelper;
import com.valrelin.anime.jigsawpuzzle.games.model.ThumbnailItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ImageSelectorActivity extends FragmentActivity {
	private GridView gridView;
	private static int imagesCount = 0;
	InterstitialAd interstitialAd;
	/**
	 * Entry i holds image number i+1, matching the position + 1 that ThumbnailClickListener sends.
	 */
	ArrayList<ThumbnailItem> images = new ArrayList<ThumbnailItem>();
	GameMode mode = GameMode.Easy;
	private AdListener adListener = new ImageSelectorAdListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 1, used by ThumbnailClickListener to start ImagePuzzle, triggers the ad; the
		// result code and data are ignored.
		switch (requestCode) {
		case 1:
			showInterstitialAd();
			break;
		}
	}
	
	/**
	 * The path is location/NNN.jpg with at least three digits: image 7 in thumbs gives
	 * thumbs/007.jpg, and image 1234 gives thumbs/1234.jpg. A missing asset is logged and yields
	 * null.
	 */
	public static Bitmap loadThumbnail(Context context, int imageNum, String location) {
		DecimalFormat formatter = new DecimalFormat("#000.###");
		// DecimalFormat uses the default locale's digit characters, so toLatinDigits keeps the
		// file name in 0-9.
		String imagePath = location + "/"
				+ toLatinDigits(formatter.format(imageNum))
				+ ".jpg";
		Bitmap thumbBitmap = null;
		try {
			InputStream stream = context.getAssets().open(imagePath);
			thumbBitmap = BitmapFactory.decodeStream(stream);
			stream.close();
		} catch (IOException e) {
			Log.e("getImageFromAssets", e.getMessage());
		}
		return thumbBitmap;
	}

	/**
	 * Each character found in either list becomes the Latin digit at the same index, so the n-th
	 * entry maps to digit n; all other characters are copied unchanged.
	 */
	private static String toLatinDigits(String str) {
		ArrayList<Character> arabicDigits = new ArrayList<Character>();
		arabicDigits.add((char) 1632);
		arabicDigits.add((char) 1633);
		arabicDigits.add((char) 1634);
		arabicDigits.add((char) 1635);
		arabicDigits.add((char) 1636);
		arabicDigits.add((char) 1637);
		arabicDigits.add((char) 1638);
		arabicDigits.add((char) 1639);
		arabicDigits.add((char) 1640);
		arabicDigits.add((char) 1641);

		ArrayList<Character> easternArabicDigits = new ArrayList<Character>();
		easternArabicDigits.add((char) 1776);
		easternArabicDigits.add((char) 1777);
		easternArabicDigits.add((char) 1778);
		easternArabicDigits.add((char) 1779);
		easternArabicDigits.add((char) 1780);
		easternArabicDigits.add((char) 1781);
		easternArabicDigits.add((char) 1782);
		easternArabicDigits.add((char) 1783);
		easternArabicDigits.add((char) 1784);
		easternArabicDigits.add((char) 1785);

		char[] latinDigits = new char[] { '0', '1', '2', '3', '4', '5', '6',
				'7', '8', '9' };

		StringBuilder out = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			if (arabicDigits.contains(str.charAt(i))) {
				out.append(latinDigits[arabicDigits
						.indexOf(str.charAt(i))]);
			} else if (easternArabicDigits.contains(str.charAt(i))) {
				out.append(latinDigits[easternArabicDigits
						.indexOf(str.charAt(i))]);
			} else {
				out.append(str.charAt(i));
			}
		}
		return out.toString();
	}

	private void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_interstitial_id));
		interstitialAd.setAdListener(adListener);
	}

	/**
	 * Does nothing until an ad has finished loading; interstitialAd is created in onCreate.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_selector);
		setupInterstitialAd();

		LayoutHelper layoutHelper = new LayoutHelper(
				this);
		layoutHelper.configure(3, 3, 3, 3);
		layoutHelper.apply();

		imagesCount = getResources().getInteger(R.integer.images_count);
		// Needs a mode extra holding a GameMode name, as ModesActivity.play sends; a missing extra
		// or an unknown name throws here.
		mode = GameMode.valueOf(getIntent().getExtras().get("mode").toString());

		gridView = findViewById(R.id.gridViewImages);
		for (int j = 1; j <= imagesCount; j++) {
			ThumbnailItem image = new ThumbnailItem();
			image.bitmap = loadThumbnail(this, j, "thumbs");
			image.mode = mode;
			image.imageNum = j;
			images.add(image);
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		gridView.setAdapter(new ThumbnailAdapter(this, images));
		// one column per 300 pixels of screen width
		int columns = metrics.widthPixels / 300;
		// A display 1080 pixels wide gives 3 columns; integer division drops the remainder.
		gridView.setNumColumns(columns);
		gridView.setOnItemClickListener(new ThumbnailClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Null bitmaps from failed loads are skipped. The list is dropped afterwards because
		// recycled bitmaps must not be drawn.
		for (ThumbnailItem thumb : images) {
			if (thumb.bitmap != null)
				thumb.bitmap.recycle();
		}
		images = null;
		gridView = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// A fresh adapter over the same list is set each time the activity returns to the
		// foreground.
		gridView.setAdapter(new ThumbnailAdapter(this, images));
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
