/*
 * Polls UsageStatsManager once a second on the main looper while started, taking the package of
 * the latest ACTIVITY_RESUMED event as the foreground app. A change stores it and calls
 * HScreenManager.refreshState, which reads it back through getForegroundPackage. start and stop
 * are driven by refreshState and hideOverlay, and the handler field doubles as the running flag.
 */
package com.welsabex.hscreen;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.welsabex.utils.AppContextHolder;

/**
 * While the lock runs in custom mode, follows the foreground app and refreshes the overlay when it
 * changes.
 */
public final class UsageAccessMonitor {
    private static final long POLL_MILLIS = 1000;

    /**
     * Non-null only while polling; stop clears it.
     */
    private static Handler handler;
    /**
     * Kept across stop and start, so after a restart the poll compares against the last app seen.
     */
    private static String foregroundPackage;

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static String getForegroundPackage() {
        return foregroundPackage;
    }

    static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            // The first poll runs on a later turn of the main loop, not inside start.
            handler.post(UsageAccessMonitor::poll);
        }
    }

    static void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private static void poll() {
        UsageStatsManager manager = (UsageStatsManager) AppContextHolder.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last 60 seconds are read; with no resume event in that window, top keeps the
        // previous package and nothing changes.
        UsageEvents events = manager.queryEvents(now - 60 * 1000, now);
        String top = foregroundPackage;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                // Events arrive in time order, so the last resumed one wins.
                top = event.getPackageName();
            }
        }
        // Scheduled before refreshState because refreshState may call stop, which removes this
        // callback; posting afterwards would reach a null handler.
        handler.postDelayed(UsageAccessMonitor::poll, POLL_MILLIS);
        if (!TextUtils.equals(top, foregroundPackage)) {
            foregroundPackage = top;
            HScreenManager.refreshState();
        }
    }
}
