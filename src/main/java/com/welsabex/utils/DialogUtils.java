package com.welsabex.utils;

import android.app.Dialog;

public final class DialogUtils {

	public static void dismissSafely(Dialog dialog) {
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		try {
			dialog.dismiss();
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
