/*
 * Keeps the application instance and initialises AppContextHolder at startup, before other code
 * needs the context. It also shows the update toast.
 */
package com.welsabex.support;

import android.app.Application;

import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.UiUtils;

public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.init(this);
    }

    /**
     * Tells the user of the newer version that UpdateHelper found.
     */
    public void showUpdateTips() {
        String versionName = UpdateHelper.getNewVersionName();
        // Null until an update check has found a newer version; until then nothing is shown.
        if (versionName != null) {
            UiUtils.showLongToastRes(R.string.update_tips, versionName);
        }
    }
}
