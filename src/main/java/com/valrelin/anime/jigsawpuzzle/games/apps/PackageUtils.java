package com.valrelin.anime.jigsawpuzzle.games.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PackageUtils {

	public static boolean isInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks for no extra details, since only whether the lookup succeeds matters.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Opens the package's page in the market app.
	 */
	public static void launchMarket(Context context, String packageName) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + packageName)));
	}
}
