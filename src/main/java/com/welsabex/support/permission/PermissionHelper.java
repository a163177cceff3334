package com.welsabex.support.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.AppUtils;

/**
 * The permission to draw over other apps.
 */
public final class PermissionHelper {

    public static boolean isGranted() {
        return Settings.canDrawOverlays(AppContextHolder.getContext());
    }

    public static void openPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + AppContextHolder.getPackageName()));
        AppUtils.startActivitySafely(AppContextHolder.getContext(), intent);
    }
}
