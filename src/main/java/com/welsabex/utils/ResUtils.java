package com.welsabex.utils;

import android.content.res.Resources;

public final class ResUtils {

	public static Resources getResources() {
		return AppContextHolder.getContext().getResources();
	}

	public static String getString(int resId, Object... formatArgs) {
		if (formatArgs.length == 0) {
			return getResources().getString(resId);
		}
		return getResources().getString(resId, formatArgs);
	}
}
