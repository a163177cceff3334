/*
 * Sets the app's dynamic launcher shortcuts; setDynamicShortcuts replaces the whole existing
 * dynamic set with the given list.
 */
package com.welsabex.support;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.welsabex.utils.AppContextHolder;

import java.util.List;

public final class ShortcutHelper {

    public static void pushShortcuts(List<ShortcutInfo> shortcuts) {
        AppContextHolder.getContext().getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
    }
}
