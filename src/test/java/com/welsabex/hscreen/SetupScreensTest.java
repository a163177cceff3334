/*
 * Checks the per-app mode screen, the other-setup screen and the service that locks the screen to
 * the foreground app's mode. Most tests first change global state: the orientation mode setting,
 * the usage-stats app op, battery optimisation, or fake launcher apps and usage events on shadows.
 * They then build a fresh screen through start, because the screens read that state when they are
 * created or shortly after. Setup rows are checked through the right-hand text of their ItemView,
 * and the lock is checked through the screenOrientation of the overlay view the service adds to
 * the window manager.
 */
package com.welsabex.hscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsabex.baseui.widget.ItemView;
import com.welsabex.support.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {
    /**
     * Package and activity name of a fake launcher app, and also the key for its per-app mode.
     */
    private static final String GAME = "com.other.game";
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * setup() builds the views and resumes the activity; a null intent lets Robolectric supply a
     * default one.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Setup rows are ItemViews, and the hint is their right-hand text view.
     */
    private static TextView hint(Activity activity, int id) {
        return ((ItemView) activity.findViewById(id)).rightTextView;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Works only for views added through the WindowManager, whose layout params are
     * WindowManager.LayoutParams.
     */
    private static int orientation(View overlay) {
        return ((WindowManager.LayoutParams) overlay.getLayoutParams()).screenOrientation;
    }

    /**
     * The mode setting and the usage-stats app op are set before the screen is built, because
     * callers read the home hint straight after start with no idling. The clock is also moved on
     * by a second, more than the 500 ms tap window, before each new home screen.
     */
    private MainActivity home(int orientation, int usageAccess) {
        HScreenSettings.orientationMode.setValue(orientation);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, usageAccess);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return start(MainActivity.class, null);
    }

    @Test
    public void pickAppModeFromHome() {
        // A launcher entry labelled Game; the app list row read at index 0 is expected to be this
        // entry.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = info.activityInfo.name = GAME;
        info.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        MainActivity main = home(HScreenManager.MODE_CUSTOM, AppOpsManager.MODE_ALLOWED);
        // onClick is called directly with the row view, and the screen it starts is taken from the
        // shadow and built.
        main.onClick(main.findViewById(R.id.item_setup_app));
        SetupAppActivity setup = start(SetupAppActivity.class, shadowOf(main).getNextStartedActivity());
        View row = ((ViewGroup) setup.findViewById(R.id.app_list)).getChildAt(0);
        TextView mode = row.findViewById(R.id.app_mode);
        // Label and mode text joined: an app with no mode of its own shows Default.
        assertEquals("Game Default", text(row.findViewById(R.id.app_label)) + " " + text(mode));

        row.performClick();
        // The dialog's root view is reached through its title, so every row can be found from one
        // view.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title).getRootView();
        assertEquals("Game", text(dialog.findViewById(R.id.dialog_title)));
        assertNotNull(((ImageView) dialog.findViewById(R.id.dialog_icon)).getDrawable());
        // The default row shows Per app while the global mode is MODE_CUSTOM.
        assertEquals("Per app", text(dialog.findViewById(R.id.item_mode_default).findViewById(R.id.dialog_item_current)));
        // Choosing Portrait updates the list row in place and stores 1 for the game.
        dialog.findViewById(R.id.item_mode_portrait).performClick();
        assertEquals("Portrait", text(mode));
        assertEquals(1, HScreenManager.getAppMode(GAME));
    }

    @Test
    public void usageAccessHints() {
        // In custom mode with usage access ignored, both the home row and the SetupAppActivity row
        // warn, the home one in the selected color.
        TextView hint = hint(home(HScreenManager.MODE_CUSTOM, AppOpsManager.MODE_IGNORED), R.id.item_setup_app);
        assertEquals("Usage access must be on", text(hint));
        assertEquals(app.getColor(R.color.hs_text_selected), hint.getCurrentTextColor());
        SetupAppActivity setup = start(SetupAppActivity.class, null);
        assertEquals(text(hint), text(hint(setup, R.id.item_usage_access)));
        // The usage access row opens the system usage access settings.
        setup.findViewById(R.id.item_usage_access).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());

        // The warning is empty when the mode is not custom (0) or when access is allowed. The last
        // SetupAppActivity is built while the access allowed by the previous call still holds.
        assertEquals("", text(hint(home(0, AppOpsManager.MODE_IGNORED), R.id.item_setup_app)));
        assertEquals("", text(hint(home(HScreenManager.MODE_CUSTOM, AppOpsManager.MODE_ALLOWED), R.id.item_setup_app)));
        assertEquals("", text(hint(start(SetupAppActivity.class, null), R.id.item_usage_access)));
    }

    @Test
    public void customLockFollowsForegroundApp() {
        HScreenSettings.orientationMode.setValue(HScreenManager.MODE_CUSTOM);
        // The game's own mode is 1, and the app's own package has no mode set at this point.
        HScreenManager.setAppMode(GAME, 1);
        // create and startCommand(0, 1) run the service with no flags and start id 1; the single
        // overlay it adds is fetched from the shadow window manager.
        var service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        View overlay = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews().get(0);
        // Events are dated from five seconds ago, and time++ makes each one later than the last,
        // so the resume added last is the most recent.
        long time = System.currentTimeMillis() - 5000;
        for (String foreground : new String[] {GAME, pkg}) {
            shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(foreground, time++, UsageEvents.Event.ACTIVITY_RESUMED);
            // After a second of looper time the service has read the events: the game gives 1, and
            // the app's own package, with no mode set, gives -1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(GAME.equals(foreground) ? 1 : -1, orientation(overlay));
        }
        // With the app's own package in front, changing its mode changes the overlay at once,
        // without idling.
        HScreenManager.setAppMode(pkg, 8);
        assertEquals(8, orientation(overlay));
        service.destroy();
    }

    /**
     * Builds a home screen and returns its other-setup hint, after checking that it starts empty
     * and is filled only after 400 ms of looper time.
     */
    private TextView setupOtherHint() {
        TextView hint = hint(start(MainActivity.class, null), R.id.item_setup_other);
        assertEquals("", text(hint));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return hint;
    }

    @Test
    public void setSwitchesFromHome() {
        TextView hint = setupOtherHint();
        // With no service running and battery setup not done, the home row asks for setup.
        assertEquals("Needs setup", text(hint));
        // Moves past the tap window before the row is clicked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The hint's context is the home screen that setupOtherHint built.
        MainActivity main = (MainActivity) hint.getContext();
        main.onClick(main.findViewById(R.id.item_setup_other));
        SetupOtherActivity setup = start(SetupOtherActivity.class, shadowOf(main).getNextStartedActivity());
        // One click on each switch leaves boot start on, confirmation off and stop-on-home-key on.
        for (int id : new int[] {R.id.switch_sync, R.id.switch_confirm, R.id.switch_home}) {
            setup.findViewById(id).performClick();
        }
        assertTrue(HScreenSettings.startOnBoot.getValue());
        assertFalse(HScreenSettings.confirmBeforeStart.getValue());
        assertTrue(HScreenSettings.stopOnHomeKey.getValue());
        // The ROM guide row opens a screen with AppInfo.romSettingUrl under the url extra.
        setup.findViewById(R.id.item_rom_guide).performClick();
        assertEquals(AppInfo.romSettingUrl(), shadowOf(setup).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void batteryRowAndHomeHintFollowNeedsSetup() {
        // Battery optimisation is not yet ignored, so the battery row needs setup and a click
        // opens settings for this package through package: data.
        SetupOtherActivity setup = start(SetupOtherActivity.class, null);
        setup.findViewById(R.id.item_battery).performClick();
        assertEquals("Needs setup", text(hint(setup, R.id.item_battery)));
        assertEquals("package:" + pkg, shadowOf(setup).getNextStartedActivity().getDataString());
        // While the service exists, the home hint stays empty even though battery setup is still
        // needed.
        var service = Robolectric.buildService(CoreService.class).create();
        assertEquals("", text(setupOtherHint()));
        service.destroy();

        // Once the app ignores battery optimisation, the row is empty, a click starts nothing, and
        // the home hint is empty with no service.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
        setup = start(SetupOtherActivity.class, null);
        setup.findViewById(R.id.item_battery).performClick();
        assertEquals("", text(hint(setup, R.id.item_battery)));
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertEquals("", text(setupOtherHint()));
    }
}
