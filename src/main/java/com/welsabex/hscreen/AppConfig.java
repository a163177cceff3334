/*
 * Holds one public int field, marked @Keep so code shrinking leaves it intact.
 */
package com.welsabex.hscreen;

import android.support.annotation.Keep;

@Keep
public class AppConfig {
    public int r;
}
