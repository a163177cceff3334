/*
 * Quick Settings tile that shows and toggles CoreService. The live tile service is kept in a
 * static field from onCreate to onDestroy, so refreshTile, called by CoreService on create and
 * destroy and by onStartListening, can mark the tile active or inactive. A click stops a running
 * service, or starts it directly when no confirmation is wanted and the permission is granted, and
 * otherwise offers to open the app.
 */
package com.welsabex.hscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.support.annotation.RequiresApi;
import android.view.Gravity;

import com.welsabex.baseui.widget.dialog.DialogBuilder;
import com.welsabex.support.activity.LauncherActivity;
import com.welsabex.support.permission.PermissionHelper;
import com.welsabex.utils.AppUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EnableTileService extends TileService {

    private static EnableTileService instance;

    public static void refreshTile() {
        EnableTileService service = instance;
        // There is nothing to update while no tile service instance is alive.
        if (service == null) return;
        try {
            if (CoreService.isRunning()) {
                service.getQsTile().setState(Tile.STATE_ACTIVE);
            } else {
                service.getQsTile().setState(Tile.STATE_INACTIVE);
            }

            // updateTile pushes the state just set to the system UI.
            service.getQsTile().updateTile();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            return super.onBind(intent);
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
        return null;
    }

    @Override
    public void onStartListening() {
        refreshTile();
    }

    private static Dialog createLauncherDialog(Context context) {
        DialogBuilder builder = new DialogBuilder(context);

        builder.setMessageRes(R.string.launch_toggle_tip, Gravity.CENTER)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.open, v -> {
                    AppUtils.startActivitySafely(context, new Intent(context, LauncherActivity.class));
                    return false;
                });

        return builder.create();
    }

    @Override
    public void onClick() {
        if (CoreService.isRunning()) {
            CoreService.stopService();
        } else {
            // A silent start needs both conditions; in any other case the dialog's Open button
            // launches LauncherActivity instead.
            if (!HScreenSettings.confirmBeforeStart.getValue() && PermissionHelper.isGranted()) {
                CoreService.startService(false, "tile", null, null);
            } else {
                Dialog dialog = createLauncherDialog(this);
                showDialog(dialog);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Cleared first, so later refreshTile calls find no instance.
        instance = null;
        super.onDestroy();
    }
}
