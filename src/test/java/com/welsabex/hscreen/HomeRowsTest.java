package com.welsabex.hscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welsabex.http.HttpConfig;
import com.welsabex.support.AppInfo;
import com.welsabex.support.ClickThrottle;
import com.welsabex.support.activity.AboutActivity;
import com.welsabex.support.activity.CommonWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierTaps() throws Exception {
        // The throttle's tap times outlive a test while the clock restarts with each one.
        Field times = ClickThrottle.class.getDeclaredField("lastClickTimes");
        times.setAccessible(true);
        ((Map<?, ?>) times.get(null)).clear();
    }

    private Intent tap(int rowId) {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(rowId).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aboutShowsNameAndVersionSharesAndOpensAppPage() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class, tap(R.id.item_about)).setup().get();
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("HScreen", ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals(app.getString(R.string.about_version, versionName),
                ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        about.findViewById(R.id.item_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppInfo.shareText(), share.getStringExtra(Intent.EXTRA_TEXT));

        about.findViewById(R.id.item_app_page).performClick();
        assertEquals(AppInfo.appUrl(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpLoadsHelpPageWithDeviceQuery() {
        ShadowBuild.setManufacturer("Xiaomi");
        Activity web = Robolectric.buildActivity(CommonWebActivity.class, tap(R.id.item_help)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl();
        assertEquals(AppInfo.helpUrl() + AppInfo.deviceQuery(), url);
        assertTrue(url, url.contains("?brand=miui&"));
    }

    @Test
    public void feedbackOpensFeedbackPage() {
        Intent view = tap(R.id.item_feedback);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(HttpConfig.getBaseUrl() + "/feedback", view.getDataString());
    }
}
