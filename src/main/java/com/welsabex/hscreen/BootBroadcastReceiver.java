package com.welsabex.hscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welsabex.support.permission.PermissionHelper;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Restarts the service after boot only if startOnBoot is on, no start confirmation is
        // wanted and the permission is granted.
        if (!HScreenSettings.startOnBoot.getValue()) {
            return;
        }

        if (HScreenSettings.confirmBeforeStart.getValue()) {
            return;
        }

        // Without the permission, startService would open a dialog, and no context is passed here.
        if (!PermissionHelper.isGranted()) {
            return;
        }

        try {
            CoreService.startService(false, "reboot", null, null);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
