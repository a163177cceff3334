/*
 * Shows the app's name and version, and offers two actions: sharing a text through the system
 * chooser and opening the app page. start is the entry point from other screens.
 */
package com.welsabex.support.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welsabex.support.AppInfo;
import com.welsabex.support.R;
import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.AppUtils;

public class AboutActivity extends WPengBaseActivity {

    public static void start(Context context) {
        // Launches go through startActivitySafely, as do the share action below.
        AppUtils.startActivitySafely(context, new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_name)).setText(AppUtils.getAppName(getPackageName()));
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, AppContextHolder.getVersionName()));

        findViewById(R.id.item_share).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, AppInfo.shareText());
            // The chooser lets the user pick the target app each time.
            AppUtils.startActivitySafely(this, Intent.createChooser(intent, getString(R.string.about_share)));
        });
        findViewById(R.id.item_app_page).setOnClickListener(v -> AppUtils.openUrl(AppInfo.appUrl()));
    }
}
