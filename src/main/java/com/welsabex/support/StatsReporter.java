package com.welsabex.support;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service, which is not rebuilt here: each event and its params are
 * written as one log line.
 */
public final class StatsReporter {

    public static void report(String event, Map<String, String> params) {
        Log.i("StatsReporter", event + " " + params);
    }
}
