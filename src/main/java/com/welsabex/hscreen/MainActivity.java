/*
 * Home screen whose toggle starts or stops CoreService and whose items open the mode dialog, the
 * setup screens, help, about and feedback. serviceRunning is read from CoreService.isRunning on
 * each resume and kept current by statusReceiver, which hears the start and stop actions
 * CoreService broadcasts; refreshState redraws the toggle and setup hint from it. A mode choice
 * flows from showModeMenu through showSelectionDialog to applyModeOrConfirm, which gates every
 * mode except 0 behind runWithPermission before applyMode stores it.
 */
package com.welsabex.hscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsabex.baseui.widget.ItemView;
import com.welsabex.baseui.widget.dialog.DialogBuilder;
import com.welsabex.http.HttpConfig;
import com.welsabex.support.BaseApplication;
import com.welsabex.support.ClickThrottle;
import com.welsabex.support.LifecycleHelper;
import com.welsabex.support.MainHandler;
import com.welsabex.support.ResultCallback;
import com.welsabex.support.UpdateHelper;
import com.welsabex.support.VersionGate;
import com.welsabex.support.AppInfo;
import com.welsabex.support.activity.AboutActivity;
import com.welsabex.support.activity.CommonWebActivity;
import com.welsabex.support.activity.WPengBaseActivity;
import com.welsabex.support.activity.WPengVersionActivity;
import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.AppUtils;
import com.welsabex.utils.DialogUtils;
import com.welsabex.utils.ReceiverUtils;
import com.welsabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MainActivity extends WPengBaseActivity {

    private TextView toggleButton;
    private TextView modeText;
    private ItemView setupAppItem;
    private ItemView setupOtherItem;

    /**
     * Drives the toggle text and the setup hint; it is set on resume and by statusReceiver.
     */
    private boolean serviceRunning;

    /**
     * The two actions are the ones CoreService sends from onStartCommand and onDestroy; any other
     * action only triggers a redraw.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("2L4K3JH4L2J3".equals(action)) {
                serviceRunning = true;
            } else if ("2342H2H2H27".equals(action)) {
                serviceRunning = false;
            }

            refreshState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getTitleBar().setBackgroundColor(Color.TRANSPARENT);

        toggleButton = findViewById(R.id.btn_toggle);
        modeText = findViewById(R.id.mode_value);
        setupAppItem = findViewById(R.id.item_setup_app);
        setupOtherItem = findViewById(R.id.item_setup_other);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("2L4K3JH4L2J3");
        intentFilter.addAction("2342H2H2H27");

        // Registered in onCreate and removed in onDestroy, so the state follows the service while
        // the screen is in the background too.
        ReceiverUtils.registerReceiver(this, statusReceiver, intentFilter);

        checkForUpdates();


        // Posted, so it runs after onCreate returns.
        MainHandler.post(this::refreshShortcuts);

    }

    private void refreshShortcuts() {
        CoreService.updateShortcuts(this);
    }

    private void refreshState() {
        if (serviceRunning) {
            toggleButton.setText(R.string.release_state);
            toggleButton.setBackgroundResource(R.drawable.stop_button_background);
        } else {
            toggleButton.setText(R.string.lock_state);
            toggleButton.setBackgroundResource(R.drawable.start_button_background);
        }

        // The setup hint is cleared at once while running; otherwise updateSetupItem checks it 400
        // ms later and re-reads serviceRunning at that point.
        if (serviceRunning) {
            setupOtherItem.setRightText(null);
        } else {
            AppContextHolder.postDelayed(this::updateSetupItem, 400);
        }
    }

    private void checkForUpdates() {
        UpdateHelper.checkUpdate(false, () -> BaseApplication.instance.showUpdateTips());
    }

    /**
     * Each IntTriple is one option: first is the value passed to callback, second is the id of
     * that option's row in layoutId's layout, and third is the icon rotation in degrees, with 45
     * hiding the icon. The row matching checkedValue is shown bold in the selected color, and a
     * tap on a row reports its value and dismisses the dialog.
     */
    public static void showSelectionDialog(Activity activity, int layoutId, Drawable icon,
                                           CharSequence title, List<IntTriple> dataSource, int checkedValue, ResultCallback<Integer, Void> callback) {

        final View dialogView = View.inflate(activity, layoutId, null);
        // Icon and title are set only when an icon is given; showModeMenu passes null for both.
        if (icon != null) {
            ((ImageView) dialogView.findViewById(R.id.dialog_icon)).setImageDrawable(icon);
            ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(title);
        }

        // The dialog is created after the row listeners, so they reach it through this holder,
        // which is filled at the end.
        final AtomicReference<Dialog> dialogAtomicReference = new AtomicReference<>();

        for (IntTriple tuple : dataSource) {
            final View childView = dialogView.findViewById(tuple.second);
            ImageView iconView = childView.findViewById(R.id.dialog_item_icon);
            // A rotation of 45 marks an option without a direction icon
            if (tuple.third == 45) {
                iconView.setVisibility(View.INVISIBLE);
            } else {
                iconView.setRotation(tuple.third);
                iconView.setVisibility(View.VISIBLE);
            }

            final TextView textView = childView.findViewById(R.id.mode_value);
            // This option additionally shows the orientation currently in use
            if (tuple.first == HScreenManager.MODE_DEFAULT) {
                String currentOrientation = activity.getString(HScreenManager.getOrientationLabelRes(HScreenManager.getCurrentOrientation()));
                TextView currentText = childView.findViewById(R.id.dialog_item_current);
                currentText.setText(currentOrientation);
                currentText.setVisibility(View.VISIBLE);
            }

            textView.setText(HScreenManager.getOrientationLabelRes(tuple.first));
            // For example, with SCREEN_ORIENTATION_PORTRAIT as checkedValue, only the portrait row
            // is highlighted.
            if (checkedValue == tuple.first) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.hs_text_selected));
                UiUtils.setBold(textView, true);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.hs_text_primary));
                UiUtils.setBold(textView, false);
            }
            childView.setOnClickListener(v -> {
                callback.onResult(tuple.first);
                DialogUtils.dismissSafely(dialogAtomicReference.get());
            });
        }

        // Fixes the dialog width at 250 dp and stores the shown dialog for the row listeners.
        dialogAtomicReference.set(new DialogBuilder(activity).setWidth(UiUtils.dpToPx(250)).setView(dialogView).show());


    }

    @Override
    protected boolean isHomePage() {
        return true;
    }

    @Override
    protected CharSequence getTitleText() {
        return "";
    }

    @Override
    protected Drawable getNavigationIcon() {
        return null;
    }

    /**
     * Mode 0 is applied without the gate; in ActivityInfo that value is
     * SCREEN_ORIENTATION_LANDSCAPE, so picking landscape skips runWithPermission while portrait
     * (1) goes through it.
     */
    private Void applyModeOrConfirm(Integer mode) {

        Runnable modeSelectAction = () -> applyMode(mode);

        if (mode == 0) {
            modeSelectAction.run();
        } else {
            runWithPermission(this, modeSelectAction);
        }

        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so the state is correct even when no broadcast arrived, as on
        // first display.
        serviceRunning = CoreService.isRunning();

        refreshState();

        // The app setup item asks for usage access only while HScreenManager is enabled and the
        // access is missing; otherwise its right text is cleared.
        if (HScreenManager.isEnabled()) {
            if (!UsageAccessMonitor.hasUsageAccess(this)) {
                int primaryColor = ContextCompat.getColor(this, R.color.hs_text_selected);
                setupAppItem.rightTextView.setTextColor(primaryColor);
                setupAppItem.setRightText(R.string.default_text_must_open);
            } else {
                setupAppItem.setRightText(null);
            }
        } else {
            setupAppItem.setRightText(null);
        }
    }

    public void onClick(View view) {
        // Returns early while ClickThrottle reports the "main" key throttled for its 500 ms
        // window.
        if (ClickThrottle.isThrottled("main", 500)) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btn_toggle) {
            if (serviceRunning) {
                CoreService.stopService();
            } else {
                // confirmBeforeStart decides whether the confirmation dialog comes first.
                CoreService.startService(HScreenSettings.confirmBeforeStart.getValue(), "main", this, null);
            }
        } else if (viewId == R.id.item_about) {
            AboutActivity.start(this);
        } else if (viewId == R.id.item_help) {
            // The help page URL is the help base with the device query string appended.
            String url = AppInfo.helpUrl() + AppInfo.deviceQuery();
            CommonWebActivity.open(this, url);
        } else if (viewId == R.id.item_mode) {
            showModeMenu();
        } else if (viewId == R.id.item_setup_app) {
            launchActivity(SetupAppActivity.class);
        } else if (viewId == R.id.item_setup_other) {
            launchActivity(SetupOtherActivity.class);
        } else if (viewId == R.id.item_feedback) {
            AppUtils.openUrl(HttpConfig.getFeedbackUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterReceiver(this, statusReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The mode label is refreshed from the current orientation each time the screen starts.
        modeText.setText(HScreenManager.getOrientationLabelRes(HScreenManager.getCurrentOrientation()));
    }

    private void applyMode(Integer mode) {
        // Stored first, then the label shows the chosen mode without waiting for onStart.
        HScreenSettings.orientationMode.setValue(mode);
        modeText.setText(HScreenManager.getOrientationLabelRes(mode));
    }

    /**
     * Runs action at once and returns true when VersionGate allows it. Otherwise it shows a dialog
     * and returns false straight away. The negative button runs action only if remainingCount was
     * above 0: with 3 left it shows tips2 with 3 and runs the action, and with 0 left it shows
     * tips3 and runs nothing. The positive button opens WPengVersionActivity. A null action is
     * allowed.
     */
    public static boolean runWithPermission(Activity activity, Runnable action) {
        if (VersionGate.isAllowed()) {
            if (action != null) {
                action.run();
            }
            return true;
        }

        final int remaining = VersionGate.remainingCount();

        DialogBuilder builder = new DialogBuilder(activity);

        String restMessage;
        if (remaining > 0) {
            restMessage = activity.getString(R.string.version_forbidden_tips2, remaining);
        } else {
            restMessage = activity.getString(R.string.version_forbidden_tips3);
        }

        builder.setTitle(R.string.author)
                .setMessage(activity.getString(R.string.version_forbidden_tips1, AppUtils.getAppName(activity.getPackageName())))
                .setNegativeButtonText(restMessage, v -> {
                    if (remaining > 0) {
                        if (action != null) {
                            action.run();
                        }
                    }
                    return false;
                }).setPositiveButton(R.string.version_forbidden_tips4, v -> {
            WPengVersionActivity.start(v.getContext());
            return false;
        }).show();

        return false;
    }

    private void updateSetupItem() {
        // serviceRunning is checked again because this runs 400 ms after refreshState, when the
        // service may have started.
        if (!serviceRunning && LifecycleHelper.needsSetup(this, false)) {
            int primaryColor = ContextCompat.getColor(this, R.color.hs_text_selected);
            setupOtherItem.rightTextView.setTextColor(primaryColor);
            setupOtherItem.setRightText(R.string.lock_state_setup);
        } else {
            setupOtherItem.setRightText(null);
        }
    }

    /**
     * Six options: unspecified and custom use rotation 45, so their icons are hidden; portrait,
     * landscape, reverse portrait and reverse landscape rotate the icon by 0, -90, -180 and -270
     * degrees.
     */
    private void showModeMenu() {
        List<IntTriple> list = new ArrayList<>();

        list.add(new IntTriple(
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                R.id.item_mode_unspecified,
                45
        ));

        list.add(new IntTriple(
                HScreenManager.MODE_CUSTOM,
                R.id.item_mode_custom,
                45
        ));

        list.add(new IntTriple(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, R.id.item_mode_portrait, 0));

        list.add(new IntTriple(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, R.id.item_mode_landscape, -90));
        list.add(new IntTriple(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, R.id.item_mode_reverse_portrait, -180));
        list.add(new IntTriple(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, R.id.item_mode_reverse_landscape, -270));

        // The current orientation marks the checked row, and the choice goes to
        // applyModeOrConfirm.
        showSelectionDialog(this, R.layout.layout_setup_dialog, null, null, list, HScreenManager.getCurrentOrientation(), new ResultCallback<Integer, Void>() {
            @Override
            public Void onResult(Integer orientation) {
                applyModeOrConfirm(orientation);
                return null;
            }
        });
    }
}
