/*
 * Checks the share texts and addresses that AppInfo builds from the http_base_url string resource
 * and the app's short name.
 */
package com.welsabex.support;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.welsabex.http.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    private final String base = RuntimeEnvironment.getApplication().getString(R.string.http_base_url);

    @Test
    public void shareTextsNameTheAppWithAnEmptyIntro() {
        // The double space comes from an empty intro placed between the name and the link.
        assertEquals("HScreen  Get it at " + base + "/hscreen", AppInfo.shareText());
        assertEquals("HScreen ", AppInfo.shareTimelineText());
    }

    @Test
    public void urlsAreBuiltFromTheBaseUrlSettingAndTheShortName() {
        assertEquals("HScreen", AppInfo.appShortName());
        assertEquals(base + "/hscreen/v", AppInfo.versionUrl());
        assertEquals(base + "/help/hscreen", AppInfo.helpUrl());
        assertEquals(base + "/romsetting", AppInfo.romSettingUrl());
        // The device query joins fixed values with Build fields and RemoteConfig.userIdentifier,
        // in exactly this order.
        assertEquals("?brand=other&appId=com.welsabex.hscreen&app_vs=1.0&dbrand=" + Build.BRAND + "&dmodel=" + Build.MODEL
                + "&platform_vs=" + Build.VERSION.SDK_INT + "&app_uid=" + RemoteConfig.userIdentifier, AppInfo.deviceQuery());
    }
}
