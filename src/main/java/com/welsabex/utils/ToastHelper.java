package com.welsabex.utils;

import android.widget.Toast;

public final class ToastHelper {
	private static Toast lastToast;

	/**
	 * Cancels the toast shown before, so toasts replace each other.
	 */
	public static void prepare(Toast toast) {
		if (lastToast != null) {
			lastToast.cancel();
		}
		lastToast = toast;
	}
}
