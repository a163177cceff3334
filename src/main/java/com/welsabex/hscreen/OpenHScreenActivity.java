/*
 * Target of the shortcut intent that toggles CoreService. A running service is stopped, and the
 * screen closes with a toast; otherwise startService runs with source "shortcut" and uses this
 * activity to host any dialog.
 */
package com.welsabex.hscreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welsabex.support.ResultCallback;
import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.UiUtils;

public class OpenHScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CoreService.isRunning()) {
            CoreService.stopService();
            finish();
            UiUtils.showLongToastRes(R.string.toggle_service_destroy_toast);
        } else {
            CoreService.startService(
                    HScreenSettings.confirmBeforeStart.getValue(),
                    "shortcut",
                    this,
                    new ResultCallback<Boolean, Void>() {
                        @Override
                        public Void onResult(Boolean result) {
                            return finishWithToast(result);
                        }
                    }
            );
        }
    }

    /**
     * Finish is posted for either result; only true, meaning the start was requested, adds the
     * success toast.
     */
    private Void finishWithToast(Boolean result) {
        AppContextHolder.post(this::finish);

        if (result) {
            UiUtils.showLongToastRes(R.string.toggle_service_toast);
        }

        return null;
    }

}
