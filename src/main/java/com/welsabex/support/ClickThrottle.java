package com.welsabex.support;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class ClickThrottle {
    private static final Map<String, Long> lastClickTimes = new HashMap<>();

    /**
     * True within ms of the last accepted tap under key; otherwise the tap is accepted and recorded.
     */
    public static boolean isThrottled(String key, long ms) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(key);
        if (last != null && now - last < ms) {
            return true;
        }
        lastClickTimes.put(key, now);
        return false;
    }
}
