package com.welsabex.billing;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the store's billing service, which is not rebuilt here: every product answers
 * unpaid and every purchase is refused.
 */
public final class Billing {

    public interface PurchaseCallback {
        void onResult(boolean paid, String message);
    }

    // Products paid for. Nothing here adds to it.
    static final Set<String> paidProducts = new HashSet<>();

    public static boolean isPaid(String product) {
        return paidProducts.contains(product);
    }

    public static void purchase(String product, PurchaseCallback callback) {
        callback.onResult(false, "billing service unavailable");
    }
}
