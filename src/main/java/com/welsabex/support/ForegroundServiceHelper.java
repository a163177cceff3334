/*
 * Wraps foreground-service setup: a lazily created low-importance notification channel, starting a
 * service in the foreground, and the shared notification id.
 */
package com.welsabex.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.welsabex.utils.AppContextHolder;

public final class ForegroundServiceHelper {
    private static final String CHANNEL_ID = "foreground_service";
    // The id CoreService notifies with, so a single notification shows.
    public static final int NOTIFICATION_ID = 34343;
    /**
     * Lets getChannelId register the channel only on its first call in each process.
     */
    private static boolean channelCreated;

    public static String getChannelId() {
        if (!channelCreated) {
            Context context = AppContextHolder.getContext();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            channelCreated = true;
        }
        return CHANNEL_ID;
    }

    public static void startForegroundService(Context context, Intent intent) {
        // ContextCompat calls startForegroundService on newer platform versions and startService
        // before them.
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startForeground(Service service, Notification notification) {
        // A service started through startForegroundService must call this soon after, or the
        // system stops it.
        service.startForeground(NOTIFICATION_ID, notification);
    }
}
