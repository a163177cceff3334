/*
 * Lists every launcher activity with its icon, label and current per-app mode, and opens a
 * selection dialog when a row is tapped. The chosen mode is saved through
 * HScreenManager.setAppMode and shown on that row. A top row opens the system usage-access
 * settings, and onResume marks it while access is missing, because custom mode needs usage events
 * to find the foreground app.
 */
package com.welsabex.hscreen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsabex.baseui.widget.ItemView;
import com.welsabex.support.activity.WPengBaseActivity;
import com.welsabex.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The launchable apps, each with its own mode for custom mode.
 */
public class SetupAppActivity extends WPengBaseActivity {

    private ItemView usageAccessItem;
    private ViewGroup appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_app);
        usageAccessItem = findViewById(R.id.item_usage_access);
        appList = findViewById(R.id.app_list);
        usageAccessItem.setOnClickListener(v ->
                AppUtils.startActivitySafely(this, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)));

        PackageManager pm = getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one row per launcher activity. A package with several launcher activities gets
        // several rows that share one stored mode, and a change updates only the tapped row's
        // label.
        for (ResolveInfo info : pm.queryIntentActivities(launcherIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            // Icons and labels are loaded once here, on the main thread, and reused by the dialog.
            Drawable icon = info.loadIcon(pm);
            CharSequence label = info.loadLabel(pm);
            View row = getLayoutInflater().inflate(R.layout.item_app, appList, false);
            ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(icon);
            ((TextView) row.findViewById(R.id.app_label)).setText(label);
            TextView modeView = row.findViewById(R.id.app_mode);
            modeView.setText(HScreenManager.getOrientationLabelRes(HScreenManager.getAppMode(packageName)));
            // The lambda captures this row's package, icon, label and mode view, so the dialog
            // updates only that row.
            row.setOnClickListener(v -> showAppModeDialog(packageName, icon, label, modeView));
            appList.addView(row);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked in onResume, not onCreate, so the mark updates after returning from the settings
        // screen.
        if (UsageAccessMonitor.hasUsageAccess(this)) {
            usageAccessItem.setRightText(null);
        } else {
            usageAccessItem.setRightText(R.string.default_text_must_open);
        }
    }

    private void showAppModeDialog(String packageName, Drawable icon, CharSequence label, TextView modeView) {
        // The default row shows the mode in use; 45 hides the icon.
        List<IntTriple> list = Arrays.asList(
                new IntTriple(HScreenManager.MODE_DEFAULT, R.id.item_mode_default, 45),
                new IntTriple(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, R.id.item_mode_unspecified, 45),
                new IntTriple(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, R.id.item_mode_portrait, 0),
                new IntTriple(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, R.id.item_mode_landscape, -90),
                new IntTriple(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, R.id.item_mode_reverse_portrait, -180),
                new IntTriple(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, R.id.item_mode_reverse_landscape, -270));
        // The dialog opens on the app's stored mode, which is MODE_DEFAULT if it was never set.
        MainActivity.showSelectionDialog(this, R.layout.layout_setup_app_dialog, icon, label, list,
                HScreenManager.getAppMode(packageName), mode -> {
                    // Saving also refreshes the overlay at once when it is shown in custom mode.
                    HScreenManager.setAppMode(packageName, mode);
                    modeView.setText(HScreenManager.getOrientationLabelRes(mode));
                    // The callback type returns a value, so null is given.
                    return null;
                });
    }
}
