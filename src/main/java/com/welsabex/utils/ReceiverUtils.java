package com.welsabex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * For the app's own broadcasts.
 */
public final class ReceiverUtils {

	public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}

	/**
	 * With onlyThisPackage the broadcast reaches this app's receivers alone.
	 */
	public static void sendBroadcast(Context context, Intent intent, boolean onlyThisPackage) {
		if (onlyThisPackage) {
			intent.setPackage(context.getPackageName());
		}
		context.sendBroadcast(intent);
	}

	public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
		try {
			context.unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			// not registered
		}
	}
}
