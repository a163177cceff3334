/*
 * Forwards each Runnable to AppContextHolder.post.
 */
package com.welsabex.support;

import com.welsabex.utils.AppContextHolder;

public final class MainHandler {

    public static void post(Runnable runnable) {
        AppContextHolder.post(runnable);
    }
}
