package com.welsabex.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class AppUtils {

	/**
	 * This app's running service of the given class, or null.
	 */
	public static ActivityManager.RunningServiceInfo findRunningService(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (context.getPackageName().equals(info.service.getPackageName())
					&& className.equals(info.service.getClassName())) {
				return info;
			}
		}
		return null;
	}

	/**
	 * Returns false instead of throwing when nothing handles the intent.
	 */
	public static boolean startActivitySafely(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static String getAppName(String packageName) {
		PackageManager pm = AppContextHolder.getContext().getPackageManager();
		try {
			return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return packageName;
		}
	}

	public static boolean openUrl(String url) {
		return startActivitySafely(AppContextHolder.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
