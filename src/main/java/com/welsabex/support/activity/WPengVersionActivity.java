package com.welsabex.support.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welsabex.billing.Billing;
import com.welsabex.support.R;
import com.welsabex.support.VersionGate;
import com.welsabex.utils.AppUtils;
import com.welsabex.utils.UiUtils;

/**
 * What the full version unlocks, the trial days left, and the purchase.
 */
public class WPengVersionActivity extends WPengBaseActivity {

    public static void start(Context context) {
        AppUtils.startActivitySafely(context, new Intent(context, WPengVersionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ((TextView) findViewById(R.id.version_trial)).setText(getString(R.string.version_trial_days, VersionGate.remainingCount()));
        findViewById(R.id.version_buy).setOnClickListener(v -> Billing.purchase(VersionGate.FULL_VERSION, (paid, message) -> {
            if (paid) {
                UiUtils.showLongToastRes(R.string.version_bought);
                finish();
            } else {
                UiUtils.showLongToastRes(R.string.version_buy_failed, message);
            }
        }));
    }
}
