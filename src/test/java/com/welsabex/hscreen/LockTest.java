package com.welsabex.hscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welsabex.support.ClickThrottle;
import com.welsabex.support.ForegroundServiceHelper;
import com.welsabex.support.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<CoreService> service;

    @Before
    public void forgetLastTap() {
        // a new process starts without taps; SystemClock restarts with each test
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ClickThrottle.class, "lastClickTimes")).clear();
    }

    @After
    public void stopLock() {
        if (service != null) {
            service.destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(Activity activity, int id) {
        // taps closer than 500 ms apart are throttled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        idle();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_builder_message)).getText().toString();
    }

    private void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Binds the tile as the system does, with a host that answers nothing. */
    private static EnableTileService bindTile() {
        Binder host = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return (IInterface) Proxy.newProxyInstance(IQSService.class.getClassLoader(), new Class<?>[]{IQSService.class},
                        (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
            }
        };
        Intent bind = new Intent().putExtra(TileService.EXTRA_SERVICE, host).putExtra(TileService.EXTRA_TOKEN, new Binder());
        return Robolectric.buildService(EnableTileService.class, bind).create().bind().get();
    }

    private void allowLockWithoutQuestions() {
        ShadowSettings.setCanDrawOverlays(true);
        HScreenSettings.confirmBeforeStart.setValue(false);
    }

    /** Creates the service that the app asked Android to start, as Android would. */
    private CoreService runStartedService(String from) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CoreService.class.getName(), intent.getComponent().getClassName());
        service = Robolectric.buildService(CoreService.class, intent).create().startCommand(0, 1);
        idle();
        assertTrue(ShadowLog.getLogsForTag("StatsReporter").get(0).msg.contains("from=" + from));
        return service.get();
    }

    private void destroyStoppedService() {
        assertEquals(CoreService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        service = null;
        idle();
    }

    private List<View> overlayViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private WindowManager.LayoutParams overlay() {
        List<View> views = overlayViews();
        assertEquals(1, views.size());
        return (WindowManager.LayoutParams) views.get(0).getLayoutParams();
    }

    @Test
    public void homeButtonLocksAndReleases() {
        allowLockWithoutQuestions();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView button = home.findViewById(R.id.btn_toggle);

        tap(home, R.id.btn_toggle);
        runStartedService("main");
        assertEquals(app.getString(R.string.release_state), button.getText().toString());
        assertEquals(R.drawable.stop_button_background, shadowOf(button.getBackground()).getCreatedFromResId());

        tap(home, R.id.btn_toggle);
        destroyStoppedService();
        assertEquals(app.getString(R.string.lock_state), button.getText().toString());
        assertEquals(R.drawable.start_button_background, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void confirmationAndPermissionDialogs() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, R.id.btn_toggle);
        tapDialog(R.id.dialog_builder_negative);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(HScreenSettings.confirmBeforeStart.getValue());

        tap(home, R.id.btn_toggle);
        tapDialog(R.id.not_show);
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkbox)).isChecked());
        tapDialog(R.id.dialog_builder_positive);
        assertFalse(HScreenSettings.confirmBeforeStart.getValue());

        // no overlay permission: the enable dialog, whose button opens this app's permission page
        Dialog enableDialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.enable_toast_tips), dialogMessage());
        tapDialog(R.id.dialog_builder_positive);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.getAction());
        assertEquals("package:com.welsabex.hscreen", page.getDataString());
        assertFalse(enableDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serviceHoldsOverlayAndNotification() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        HScreenSettings.orientationMode.setValue(9);
        CoreService.startService(false, "", null, null);
        CoreService lock = runStartedService("unknown");

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(ForegroundServiceHelper.NOTIFICATION_ID);
        assertEquals(ForegroundServiceHelper.getChannelId(), notification.getChannelId());
        assertEquals(app.getString(R.string.notification_title), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.notification_summary), shadowOf(notification).getContentText().toString());
        assertEquals(R.drawable.ic_default_menu_small, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        WindowManager.LayoutParams params = overlay();
        assertEquals(9, params.screenOrientation);
        assertEquals(TYPE_APPLICATION_OVERLAY, params.type);
        assertEquals(FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE, params.flags & (FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE));
        // a mode chosen while the lock is on takes effect at once
        HScreenSettings.orientationMode.setValue(1);
        assertEquals(1, overlay().screenOrientation);

        notification.contentIntent.send();
        idle();
        assertTrue(shadowOf(lock).isStoppedBySelf());

        service.destroy();
        service = null;
        assertTrue(overlayViews().isEmpty());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("2342H2H2H27", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void homeKeyStopsOnlyWhileOverlayEnabled() {
        ShadowSettings.setCanDrawOverlays(true);
        CoreService.startService(false, "main", null, null);
        CoreService lock = runStartedService("main");
        Intent homeKey = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");

        app.sendBroadcast(homeKey);
        idle();
        assertFalse(shadowOf(lock).isStoppedBySelf());

        HScreenSettings.stopOnHomeKey.setValue(true);
        app.sendBroadcast(homeKey);
        idle();
        assertTrue(shadowOf(lock).isStoppedBySelf());
    }

    @Test
    public void tileTogglesAndShowsState() {
        allowLockWithoutQuestions();
        EnableTileService tile = bindTile();
        tile.onClick();
        runStartedService("tile");
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        destroyStoppedService();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void tileOffersToOpenTheAppWhenADialogIsNeeded() {
        EnableTileService tile = bindTile();
        tile.onClick();
        assertEquals(app.getString(R.string.launch_toggle_tip), dialogMessage());
        tapDialog(R.id.dialog_builder_positive);
        assertNull(shadowOf(app).getNextStartedService());

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), open.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void shortcutTogglesTheLock() {
        allowLockWithoutQuestions();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals(app.getString(R.string.open_hs_shortcut_label), shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        assertEquals(OpenHScreenActivity.class.getName(), intent.getComponent().getClassName());

        Activity open = Robolectric.buildActivity(OpenHScreenActivity.class, intent).setup().get();
        idle();
        runStartedService("shortcut");
        assertEquals(app.getString(R.string.toggle_service_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());

        open = Robolectric.buildActivity(OpenHScreenActivity.class, intent).setup().get();
        destroyStoppedService();
        assertEquals(app.getString(R.string.toggle_service_destroy_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
    }

    @Test
    public void refusedShortcutStartFinishesWithoutToast() {
        HScreenSettings.confirmBeforeStart.setValue(false);
        Activity open = Robolectric.buildActivity(OpenHScreenActivity.class, CoreService.createOpenIntent(app)).setup().get();
        tapDialog(R.id.dialog_builder_negative);
        assertTrue(open.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private boolean bootStartsTheLock() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        return shadowOf(app).peekNextStartedService() != null;
    }

    @Test
    public void bootStartsTheLockOnlyUnderItsThreeConditions() {
        ShadowSettings.setCanDrawOverlays(true);
        HScreenSettings.confirmBeforeStart.setValue(false);
        assertFalse(bootStartsTheLock());
        HScreenSettings.startOnBoot.setValue(true);
        HScreenSettings.confirmBeforeStart.setValue(true);
        assertFalse(bootStartsTheLock());
        HScreenSettings.confirmBeforeStart.setValue(false);
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(bootStartsTheLock());
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(bootStartsTheLock());
        runStartedService("reboot");
    }
}
