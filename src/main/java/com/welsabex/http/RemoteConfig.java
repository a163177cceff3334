/*
 * Gives the app a stable random id: the first load makes a UUID and saves it, and later loads read
 * it back.
 */
package com.welsabex.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsabex.utils.AppContextHolder;

import java.util.UUID;

public final class RemoteConfig {

    /**
     * A random id, made once and kept in the preferences.
     */
    public static final String userIdentifier = loadUserIdentifier();

    private static String loadUserIdentifier() {
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
