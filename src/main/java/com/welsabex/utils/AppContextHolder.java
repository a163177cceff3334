package com.welsabex.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the Application, which BaseApplication.onCreate hands in, and runs code on the main thread.
 */
public final class AppContextHolder {
	private static Application application;

	public static void init(Application app) {
		application = app;
	}

	public static Application getApplication() {
		return application;
	}

	public static Context getContext() {
		return application;
	}

	public static String getPackageName() {
		return application.getPackageName();
	}

	public static String getVersionName() {
		try {
			return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static Object getSystemService(String name) {
		return application.getSystemService(name);
	}

	public static void post(Runnable runnable) {
		postDelayed(runnable, 0);
	}

	public static void postDelayed(Runnable runnable, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
	}

	public static void runOnUiThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			post(runnable);
		}
	}
}
