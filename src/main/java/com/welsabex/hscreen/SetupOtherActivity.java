/*
 * Binds three Boolean settings to switches, and offers two rows. One asks the system to exempt the
 * app from battery optimisation; the other opens the phone-setup guide in the in-app web page.
 * onResume marks the battery row while the exemption is missing.
 */
package com.welsabex.hscreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.welsabex.baseui.widget.ItemView;
import com.welsabex.support.AppInfo;
import com.welsabex.support.LifecycleHelper;
import com.welsabex.support.activity.CommonWebActivity;
import com.welsabex.support.activity.WPengBaseActivity;
import com.welsabex.utils.AppUtils;

/**
 * The settings that nothing else sets, battery optimisation and the phone-setup guide.
 */
public class SetupOtherActivity extends WPengBaseActivity {

    private ItemView batteryItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_other);
        bindSwitch(R.id.switch_sync, HScreenSettings.startOnBoot);
        bindSwitch(R.id.switch_confirm, HScreenSettings.confirmBeforeStart);
        bindSwitch(R.id.switch_home, HScreenSettings.stopOnHomeKey);

        batteryItem = findViewById(R.id.item_battery);
        batteryItem.setOnClickListener(v -> {
            // With whileRunning true, needsSetup is true exactly when the app is not yet exempt,
            // so a tap does nothing once the app is exempt.
            if (LifecycleHelper.needsSetup(this, true)) {
                // The package: URI names this app, so the system prompt is for it alone.
                AppUtils.startActivitySafely(this, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + getPackageName())));
            }
        });
        findViewById(R.id.item_rom_guide).setOnClickListener(v -> CommonWebActivity.open(this, AppInfo.romSettingUrl()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume so the mark clears after the user grants the exemption and
        // comes back.
        if (LifecycleHelper.needsSetup(this, true)) {
            batteryItem.setRightText(R.string.lock_state_setup);
        } else {
            batteryItem.setRightText(null);
        }
    }

    private void bindSwitch(int id, HScreenSettings.Setting<Boolean> setting) {
        CompoundButton button = findViewById(id);
        // The state is set before the listener is attached, so loading it does not write the
        // setting back.
        button.setChecked(setting.getValue());
        // Each toggle is saved at once.
        button.setOnCheckedChangeListener((v, checked) -> setting.setValue(checked));
    }
}
