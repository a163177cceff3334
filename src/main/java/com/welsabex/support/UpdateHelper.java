/*
 * Checks for a newer version on a background thread by fetching a JSON document and comparing its
 * versionCode with the installed one. A newer version is handed back to the main thread. Its name
 * is kept in a static field that getNewVersionName and BaseApplication read. Automatic checks also
 * post a notification that opens the app page.
 */
package com.welsabex.support;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.welsabex.utils.AppContextHolder;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public final class UpdateHelper {
    /**
     * Differs from the foreground service's 34343, so the update notice does not replace that
     * notification.
     */
    private static final int NOTIFICATION_ID = 34344;
    /**
     * Written only on the main thread, and only when a newer version is found; it is never
     * cleared.
     */
    private static String newVersionName;

    public static String getNewVersionName() {
        return newVersionName;
    }

    /**
     * Reads the newest version off the main thread. When it is newer than the installed one, keeps
     * its name and runs onNewVersion on the main thread; an automatic check (no screen) also posts
     * a notification. A failed check is quiet.
     */
    public static void checkUpdate(boolean auto, Runnable onNewVersion) {
        new Thread(() -> {
            try {
                Context context = AppContextHolder.getContext();
                URLConnection connection = new URL(AppInfo.versionUrl()).openConnection();
                // Each timeout is 5 seconds, so a stalled server ends the check instead of holding
                // the thread.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                JSONObject json;
                try (InputStream in = connection.getInputStream()) {
                    json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                int installedCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                // Example: a remote versionCode of 12 with 12 installed returns with no callback;
                // 13 goes on.
                if (json.getInt("versionCode") <= installedCode) {
                    return;
                }
                String versionName = json.getString("versionName");
                // The field, the notification and the callback run together on the main thread, so
                // onNewVersion already sees the name set.
                AppContextHolder.post(() -> {
                    newVersionName = versionName;
                    if (auto) {
                        notifyNewVersion(context, versionName);
                    }
                    onNewVersion.run();
                });
            } catch (Exception e) {
                // Any failure, whether network, JSON or package lookup, ends the thread with
                // nothing shown and onNewVersion not run.
                e.getMessage();
            }
        }).start();
    }

    private static void notifyNewVersion(Context context, String versionName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppInfo.appUrl()));
        // FLAG_IMMUTABLE keeps the intent fixed; newer Android versions require a mutability flag
        // here.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Uses the foreground-service channel, which getChannelId creates if needed.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ForegroundServiceHelper.getChannelId())
                .setSmallIcon(R.drawable.ic_default_menu_small)
                .setContentTitle(context.getString(R.string.update_tips, versionName))
                .setContentText(context.getString(R.string.update_notification_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The notification is auto-cancelled, so tapping it both opens the page and removes it.
        context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, builder.build());
    }
}
