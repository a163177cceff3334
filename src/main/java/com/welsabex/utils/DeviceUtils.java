package com.welsabex.utils;

public final class DeviceUtils {

	public static boolean isTablet() {
		return ResUtils.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}
}
