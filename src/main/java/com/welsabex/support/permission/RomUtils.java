package com.welsabex.support.permission;

import android.os.Build;

/**
 * The phone's system, told by its maker.
 */
public final class RomUtils {

    public enum Rom {
        MIUI, EMUI, COLOROS, FUNTOUCH, FLYME, ONEUI, OTHER;

        public String getName() {
            return name().toLowerCase();
        }
    }

    public static Rom getRom() {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi":
            case "redmi":
                return Rom.MIUI;
            case "huawei":
            case "honor":
                return Rom.EMUI;
            case "oppo":
            case "realme":
            case "oneplus":
                return Rom.COLOROS;
            case "vivo":
                return Rom.FUNTOUCH;
            case "meizu":
                return Rom.FLYME;
            case "samsung":
                return Rom.ONEUI;
            default:
                return Rom.OTHER;
        }
    }
}
