package com.welsabex.support;

import com.welsabex.billing.Billing;
import com.welsabex.utils.AppContextHolder;

/**
 * The full version's licence check: the billing service says whether it is paid; until then a
 * trial runs for some days from the first install.
 */
public final class VersionGate {
    public static final String FULL_VERSION = "full_version";
    private static final int TRIAL_DAYS = 7;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static boolean isAllowed() {
        return Billing.isPaid(FULL_VERSION);
    }

    /**
     * Trial days left since the first install, never below 0.
     */
    public static int remainingCount() {
        long firstInstallTime;
        try {
            firstInstallTime = AppContextHolder.getContext().getPackageManager()
                    .getPackageInfo(AppContextHolder.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
        long daysUsed = (System.currentTimeMillis() - firstInstallTime) / DAY_MILLIS;
        return (int) Math.max(0, TRIAL_DAYS - daysUsed);
    }
}
