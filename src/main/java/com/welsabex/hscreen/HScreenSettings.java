/*
 * Declares each setting as a typed key with a default, read and written through one private
 * preferences file. Setting supports Boolean and Integer values. orientationMode overrides
 * setValue so that a new mode is pushed to the overlay while it is shown.
 */
package com.welsabex.hscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsabex.utils.AppContextHolder;

/**
 * The app's persisted settings.
 */
public final class HScreenSettings {

    // Start the lock after boot.
    public static final Setting<Boolean> startOnBoot = new Setting<>("syncSetting", false);
    // Ask before starting the lock.
    public static final Setting<Boolean> confirmBeforeStart = new Setting<>("defaultRotateEnabled", true);
    // Stop the lock on the Home key.
    public static final Setting<Boolean> stopOnHomeKey = new Setting<>("overlayEnabled", false);
    /**
     * The stored default 0 is the value of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
     */
    public static final Setting<Integer> orientationMode = new Setting<Integer>("orientationMode", 0) {
        @Override
        public void setValue(Integer value) {
            // apply updates the in-memory preferences at once, so refreshState below already reads
            // the new mode.
            super.setValue(value);
            // A mode chosen while the lock is on takes effect at once.
            if (HScreenManager.isOverlayShown()) {
                HScreenManager.refreshState();
            }
        }
    };

    public static class Setting<T> {
        /**
         * The stored preference name; changing it leaves saved values behind under the old key.
         */
        private final String key;
        private final T defaultValue;

        Setting(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            // Reads through getAll so one method serves both types. A value stored under this key
            // with another type fails with ClassCastException where the caller uses it.
            Object value = preferences().getAll().get(key);
            return value != null ? (T) value : defaultValue;
        }

        public void setValue(T value) {
            SharedPreferences.Editor editor = preferences().edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putInt(key, (Integer) value);
            }
            editor.apply();
        }
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences("hscreen_settings", Context.MODE_PRIVATE);
    }
}
