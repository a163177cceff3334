/*
 * Builds share texts and server URLs that depend on the running app's package name. appShortName
 * maps the package to a short code, and its lowercase form becomes the path segment under
 * HttpConfig's base URL for versionUrl, helpUrl, appUrl and appPathUrl. introText picks a
 * per-package intro string, and both share texts embed it. deviceQuery assembles a query string,
 * beginning with "?", from device and app details.
 */
package com.welsabex.support;

import android.net.Uri;
import android.os.Build;

import com.welsabex.http.HttpConfig;
import com.welsabex.http.RemoteConfig;
import com.welsabex.support.permission.RomUtils;
import com.welsabex.utils.AppContextHolder;
import com.welsabex.utils.AppUtils;
import com.welsabex.utils.DesUtils;
import com.welsabex.utils.ResUtils;

public class AppInfo {

    public static String shareTimelineText() {
        return ResUtils.getString(R.string.pw_share_app_text_timeline, AppUtils.getAppName(AppContextHolder.getPackageName()), introText());
    }


    /**
     * Only two package names have an intro string; any other package gets an empty string, which
     * leaves that slot in both share texts empty.
     */
    public static String introText() {
        switch (AppContextHolder.getPackageName()) {
            case "com.welsabex.lightstart":
                return ResUtils.getString(R.string.pw_share_intro_skad);
            case "com.pw.screenclicker":
                return ResUtils.getString(R.string.pw_share_intro_lock);
            default:
                return "";
        }
    }

    public static String shareText() {
        return ResUtils.getString(R.string.pw_share_app_text, AppUtils.getAppName(AppContextHolder.getPackageName()), introText(), appUrl());
    }

    /**
     * Packages not listed fall back to "defapp", so URLs built from this still get a path segment,
     * for example base URL + "/defapp".
     */
    public static String appShortName() {

        switch (AppContextHolder.getPackageName()) {
            case "com.welsabex.screenlight":
                return "SLight";
            case "com.pw.screenclicker":
                return "LOCK";
            case "com.pw.dsb":
                return "DBAR";
            case "com.welsabex.lightstart":
                return "LightStart";
            case "com.pw.smartbar":
                return "SBAR";
            case "com.pw.accservice.quickbar":
                return "QBAR";
            case "com.pw.pccontrol":
                return "PCC";
            case "com.pw.keymodifier":
                return "KEY";
            case "com.pw.pccontrolsf":
                return "PCC2";
            case "com.pw.homemanager":
                return "HOME";
            case "com.welsabex.hscreen":
                return "HScreen";
            default:
                return "defapp";
        }

    }

    /**
     * For the package mapped to "SLight", this yields base URL + "/slight/v".
     */
    public static String versionUrl() {
        return HttpConfig.getBaseUrl() + "/" + appShortName().toLowerCase() + "/v";
    }


    /**
     * Only brand and model are URI-encoded; the other values go in as they are, and the user
     * identifier is read from RemoteConfig on each call.
     */
    public static String deviceQuery() {
        return "?brand=" + RomUtils.getRom().getName() +
                "&appId=" + AppContextHolder.getPackageName() +
                "&app_vs=" + AppContextHolder.getVersionName() +
                "&dbrand=" + Uri.encode(Build.BRAND) +
                "&dmodel=" + Uri.encode(Build.MODEL) +
                "&platform_vs=" + Build.VERSION.SDK_INT +
                "&app_uid="+RemoteConfig.userIdentifier;
    }


    public static String helpUrl() {
        return HttpConfig.getBaseUrl() + "/help/" + appShortName().toLowerCase();
    }

    public static String appUrl() {
        return HttpConfig.getBaseUrl() + "/" + appShortName().toLowerCase();
    }

    public static String romSettingUrl() {
        return HttpConfig.getBaseUrl() + "/romsetting";
    }

    /**
     * DesUtils decrypts the final path segment from a Base64 string on every call. Any exception
     * in this expression returns null, so callers must handle null.
     */
    public static String appPathUrl() {
        try {
            return HttpConfig.getBaseUrl() + "/" + appShortName().toLowerCase() + "/" + DesUtils.decryptFromBase64("cqN+zN024JbUa4qtah8swA==", "DECRYPTION_KEY_PLACEHOLDER");
        } catch (Exception e) {
            return null;
        }
    }
}
