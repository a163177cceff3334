/*
 * Foreground service whose lifetime the app treats as the feature being on: isRunning reports it,
 * the tile mirrors it and stopping it hides the overlay. The main screen, tile, shortcut and boot
 * receiver all enter through startService, which shows a confirmation dialog or a permission
 * dialog, or else starts the service tagged with the caller's source. onCreate posts the
 * notification, registers receivers that stop the service on a notification tap or the Home key,
 * and refreshes the tile; onDestroy undoes these and broadcasts a stop action. onStartCommand
 * broadcasts a start action and reports the source while the overlay is hidden.
 */
package com.welsabex.hscreen;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.welsabex.baseui.widget.dialog.DialogBuilder;
import com.welsabex.support.ForegroundServiceHelper;
import com.welsabex.support.LifecycleHelper;
import com.welsabex.support.ResultCallback;
import com.welsabex.support.ShortcutHelper;
import com.welsabex.support.StatsReporter;
import com.welsabex.support.UpdateHelper;
import com.welsabex.support.permission.PermissionHelper;
import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.AppUtils;
import com.welsabex.utils.BitmapUtils;
import com.welsabex.utils.ReceiverUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy; isRunning checks it first, so it gives the quick
     * answer for a service alive in this process.
     */
    private static CoreService instance;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registered in onCreate for the action that the notification's content intent broadcasts, so
     * tapping the notification stops the service.
     */
    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" means Home was pressed. The service stops
     * then only while stopOnHomeKey is on.
     */
    private final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                if (HScreenSettings.stopOnHomeKey.getValue()) {
                    stopSelf();
                }
            }
        }
    };

    // Asks for confirmation first when showDialog is set, otherwise requires the permission before starting.
    public static void startService(boolean showDialog, String from, Context context, ResultCallback<Boolean, Void> resultCallback) {
        // The dialog case wins even without the permission: its Enable button calls back in with
        // showDialog false, so the permission check comes next.
        if (showDialog) {
            showConfirmDialog(from, context, resultCallback);
        } else if (!PermissionHelper.isGranted()) {
            showEnableDialog(context, resultCallback);
        } else {
            // The caller hears true as soon as the start is requested, before onCreate runs;
            // OpenHScreenActivity finishes on this result.
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            Intent intent = new Intent(AppContextHolder.getApplication(), CoreService.class);
            // The source tag is read back under the same key in onStartCommand and sent as the
            // "from" stats field.
            intent.putExtra("2JSHA3K", from);
            ForegroundServiceHelper.startForegroundService(AppContextHolder.getApplication(), intent);
        }
    }

    private static void showConfirmDialog(String from, Context context, ResultCallback<Boolean, Void> resultCallback) {

        @SuppressLint("InflateParams")
        View contentView = View.inflate(context, R.layout.layout_confirm_dialog, null);

        contentView.findViewById(R.id.not_show).setOnClickListener(v -> {
            CheckBox checkBox = contentView.findViewById(R.id.checkbox);
            checkBox.toggle();
        });

        DialogBuilder builder = new DialogBuilder(context);

        builder.setView(contentView)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, v -> {
                    if (resultCallback != null) {
                        resultCallback.onResult(false);
                    }
                    return false;
                }).setPositiveButton(R.string.enable, v -> {
            CheckBox checkBox = contentView.findViewById(R.id.checkbox);
            // Ticking "not show" turns off confirmBeforeStart, so later starts from the main
            // screen, tile and shortcut skip this dialog.
            if (checkBox.isChecked()) {
                HScreenSettings.confirmBeforeStart.setValue(false);
            }
            // Re-enters with showDialog false, so the permission check runs next; without the
            // permission the enable dialog opens instead of the service.
            startService(false, from, context, resultCallback);
            return false;
        }).show();
    }

    /**
     * True when this process holds a live instance; otherwise it falls back to a lookup of running
     * services by class name.
     */
    public static boolean isRunning() {
        return instance != null
                || AppUtils.findRunningService(AppContextHolder.getContext(), CoreService.class.getName()) != null;
    }

    private void showNotification() {
        // Uses the same action string that onCreate registers stopReceiver for, so a tap on the
        // notification stops the service.
        Intent intent = new Intent("HF82J343");
        PendingIntent contentIntent = PendingIntent.getBroadcast(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        );

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ForegroundServiceHelper.getChannelId());
        builder.setOngoing(true);
        builder.setAutoCancel(true);

        builder.setContentTitle(getString(R.string.notification_title));
        builder.setContentText(getString(R.string.notification_summary));

        Bitmap bitmap = BitmapUtils.toBitmap(AppContextHolder.getApplication().getDrawable(R.mipmap.ic_launcher));
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(R.drawable.ic_default_menu_small);
        builder.setTicker(getString(R.string.notification_title));
        builder.setContentIntent(contentIntent);
        builder.setChannelId(ForegroundServiceHelper.getChannelId());

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(ForegroundServiceHelper.NOTIFICATION_ID, builder.build());


        ForegroundServiceHelper.startForeground(this, builder.build());

    }

    /**
     * ShortcutInfo requires an intent with an action, so ACTION_VIEW is set on this explicit
     * intent to OpenHScreenActivity.
     */
    public static Intent createOpenIntent(Context context) {
        Intent intent = new Intent(context, OpenHScreenActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    public static void updateShortcuts(Context context) {
        if (Build.VERSION.SDK_INT < 25) return;

        try {
            String label = context.getString(R.string.open_hs_shortcut_label);
            Icon icon = Icon.createWithResource(AppContextHolder.getApplication(), getIconResId());

            // Builds one shortcut under a fixed id, with the same text as short and long label and
            // the intent that toggles the service through OpenHScreenActivity.
            ShortcutInfo shortcut = new ShortcutInfo.Builder(AppContextHolder.getApplication(), "hs_menu_default")
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setIcon(icon)
                    .setIntent(createOpenIntent(context))
                    .build();
            List<ShortcutInfo> infoList = new ArrayList<>();
            infoList.add(shortcut);

            ShortcutHelper.pushShortcuts(infoList);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static int getIconResId() {
        return R.mipmap.ic_default_menu;
    }

    public static void stopService() {
        AppContextHolder.getApplication().stopService(new Intent(AppContextHolder.getApplication(), CoreService.class));
    }

    /**
     * Shown when a start needs the permission: the settings button only opens the permission page,
     * and closing the dialog reports false, so the caller learns that no service was started.
     */
    private static void showEnableDialog(Context context, ResultCallback<Boolean, Void> resultCallback) {
        DialogBuilder builder = new DialogBuilder(context);

        builder.setCancelable(false)
                .setMessageRes(R.string.enable_toast_tips, Gravity.CENTER)
                .setDismissButton(R.string.cancel)
                .setPositiveButton(R.string.go_setting, v -> {
                    PermissionHelper.openPermissionPage();
                    return false;
                })
                .setOnDismissAction(() -> {
                    if (resultCallback != null) {
                        resultCallback.onResult(false);
                    }
                }).create().show();
    }

    @Override
    public void onCreate() {
        // Set before anything else, so the refreshTile call below already sees isRunning as true
        // and marks the tile active.
        instance = this;
        super.onCreate();
        showNotification();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EnableTileService.refreshTile();
        }

        // stopReceiver goes through ReceiverUtils, matching its unregister in onDestroy;
        // homeKeyReceiver listens for the system's ACTION_CLOSE_SYSTEM_DIALOGS directly.
        ReceiverUtils.registerReceiver(this, stopReceiver, new IntentFilter("HF82J343"));
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        AppContextHolder.postDelayed(() -> UpdateHelper.checkUpdate(true, () -> {
        }), 3000);
        LifecycleHelper.registerService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the refreshTile call at the end of this method, so that tile check no
        // longer counts this instance.
        instance = null;
        LifecycleHelper.unregisterService(this);
        HScreenManager.hideOverlay();
        // The stop action that MainActivity's statusReceiver turns into serviceRunning = false.
        ReceiverUtils.sendBroadcast(this, new Intent("2342H2H2H27"), true);
        ReceiverUtils.unregisterReceiver(this, stopReceiver);
        unregisterReceiver(homeKeyReceiver);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EnableTileService.refreshTile();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification();

        // Runs only while the overlay is hidden, so repeated starts with the overlay up neither
        // rebroadcast nor report stats.
        if (!HScreenManager.isOverlayShown()) {
            HScreenManager.refreshState();

            // The start action that MainActivity's statusReceiver turns into serviceRunning =
            // true.
            ReceiverUtils.sendBroadcast(this, new Intent("2L4K3JH4L2J3"), true);
            AppContextHolder.post(() -> {
                // from becomes "null" for a null intent, as when the system restarts the service,
                // and "unknown" for a missing or empty extra; the tile, for example, sends "tile".
                String from = "null";
                if (intent != null) {
                    from = intent.getStringExtra("2JSHA3K");
                    if (TextUtils.isEmpty(from)) {
                        from = "unknown";
                    }
                }

                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("from", from);

                StatsReporter.report("START_SERVICE", paramMap);
            });
        }

        return super.onStartCommand(intent, flags, startId);
    }

}
