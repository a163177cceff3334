package com.welsabex.support;

import android.app.Service;
import android.content.Context;
import android.os.PowerManager;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleHelper {
    private static final Set<Service> liveServices = new HashSet<>();

    public static void registerService(Service service) {
        liveServices.add(service);
    }

    public static void unregisterService(Service service) {
        liveServices.remove(service);
    }

    /**
     * True when the app is not exempt from battery optimisation and, unless whileRunning, no
     * registered service is live.
     */
    public static boolean needsSetup(Context context, boolean whileRunning) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return false;
        }
        return whileRunning || liveServices.isEmpty();
    }
}
