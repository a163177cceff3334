/*
 * Forces the screen orientation through a zero-sized, untouchable overlay window whose
 * screenOrientation the system applies. refreshState reads the stored mode from HScreenSettings.
 * In custom mode it starts UsageAccessMonitor and uses the foreground app's per-app mode;
 * otherwise it stops the monitor. Per-app modes live in their own preferences file, and changing
 * one, or a change of foreground app, calls refreshState again. The overlay view is held in a
 * static field, where null means hidden.
 */
package com.welsabex.hscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.welsabex.utils.AppContextHolder;

/**
 * Holds the invisible overlay window whose requested orientation the system obeys.
 */
public final class HScreenManager {
    // Custom mode: each app gets its own mode.
    public static final int MODE_CUSTOM = -1002;
    // An app's own mode when none is chosen: no forced orientation.
    public static final int MODE_DEFAULT = -1000;

    /**
     * Non-null exactly while the overlay is added; refreshState adds it on the first call and only
     * updates its layout afterwards.
     */
    private static View overlayView;

    /**
     * Adds the overlay, or updates it, with the mode in use; in custom mode with the foreground
     * app's own mode.
     */
    public static void refreshState() {
        int mode = getCurrentOrientation();
        if (mode == MODE_CUSTOM) {
            // start does nothing if polling is already running. On the first call its poll has not
            // run yet, so the foreground package is still null and yields MODE_DEFAULT.
            UsageAccessMonitor.start();
            mode = getAppMode(UsageAccessMonitor.getForegroundPackage());
            if (mode == MODE_DEFAULT) {
                // MODE_DEFAULT is not an orientation value, so it becomes
                // SCREEN_ORIENTATION_UNSPECIFIED and the overlay forces nothing.
                mode = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } else {
            UsageAccessMonitor.stop();
        }

        // A 0x0 window that can't take focus or touches leaves input to the apps below. Adding a
        // TYPE_APPLICATION_OVERLAY window needs the draw-over-other-apps permission.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.screenOrientation = mode;

        WindowManager windowManager = (WindowManager) AppContextHolder.getSystemService(Context.WINDOW_SERVICE);
        if (overlayView == null) {
            overlayView = new View(AppContextHolder.getContext());
            // Only the first call adds the view; a second addView of the same view would throw.
            windowManager.addView(overlayView, params);
        } else {
            windowManager.updateViewLayout(overlayView, params);
        }
    }

    public static boolean isOverlayShown() {
        return overlayView != null;
    }

    public static void hideOverlay() {
        // Polling stops even when no overlay was shown.
        UsageAccessMonitor.stop();
        if (overlayView != null) {
            ((WindowManager) AppContextHolder.getSystemService(Context.WINDOW_SERVICE)).removeView(overlayView);
            overlayView = null;
        }
    }

    public static int getCurrentOrientation() {
        return HScreenSettings.orientationMode.getValue();
    }

    /**
     * True while custom mode is in use.
     */
    public static boolean isEnabled() {
        return getCurrentOrientation() == MODE_CUSTOM;
    }

    public static int getOrientationLabelRes(int mode) {
        switch (mode) {
            case MODE_CUSTOM:
                return R.string.mode_custom;
            case MODE_DEFAULT:
                return R.string.mode_default;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return R.string.mode_portrait;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return R.string.mode_landscape;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return R.string.mode_reverse_portrait;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return R.string.mode_reverse_landscape;
            default:
                return R.string.mode_unspecified;
        }
    }

    public static int getAppMode(String packageName) {
        // A null package, as before the monitor's first poll, and an app that was never set both
        // give MODE_DEFAULT.
        return packageName == null ? MODE_DEFAULT : appModes().getInt(packageName, MODE_DEFAULT);
    }

    public static void setAppMode(String packageName, int mode) {
        appModes().edit().putInt(packageName, mode).apply();
        // Only the foreground app's mode matters to the overlay, so the refresh runs only while
        // the overlay is shown and custom mode is in use.
        if (isOverlayShown() && isEnabled()) {
            refreshState();
        }
    }

    private static SharedPreferences appModes() {
        return AppContextHolder.getContext().getSharedPreferences("hscreen_app_modes", Context.MODE_PRIVATE);
    }
}
