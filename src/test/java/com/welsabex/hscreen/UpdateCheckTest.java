/*
 * Runs the app's update check against a local Python HTTP server on port 8000 and checks what the
 * home screen and the service show. The @Before method launches the server once, reuses it while
 * it is alive, and waits until it accepts connections; the @AfterClass method ends it. Each test
 * sets the installed version code, builds the home screen, creates CoreService, then polls with
 * await, because the checks run on other threads and post their results to the main looper. An
 * update shows as a toast with tipText and as a notification with the same title.
 */
package com.welsabex.hscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.welsabex.support.AppInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the update check against the web stand-in, which this class starts and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static Process standIn;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Expected both as the home toast and as the update notification's title.
     */
    private final String tipText = app.getString(R.string.update_tips, "1.0");

    @Before
    public void startStandIn() throws Exception {
        // A new server is started only when none is running yet, and its output is discarded so it
        // cannot fill a pipe.
        if (standIn == null || !standIn.isAlive()) {
            standIn = new ProcessBuilder("python3", "-m", "http.server", "8000", "--bind", "localhost",
                    "--directory", "stubs/web").redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        }
        // Tries up to 100 times at 100 ms, about 10 s, and returns as soon as a socket connects;
        // the test fails if the port never answers.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("localhost", 8000)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        fail("the web stand-in does not answer");
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        standIn.destroy();
        // Once waitFor returns, the process has exited and port 8000 is released.
        standIn.waitFor();
    }

    @Test
    public void newerVersionTipsOnHomeAndServiceNotifiesWithAppPage() throws Exception {
        // Version code 0 is below the one the server offers, so both the home screen and the
        // service report an update.
        setInstalledVersionCode(0);
        ServiceController<CoreService> service = openHomeAndService();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null && updateNotification() != null));
        assertEquals(tipText, ShadowToast.getTextOfLatestToast());
        // The notification's tap intent opens the address from AppInfo.appUrl.
        assertEquals(AppInfo.appUrl(), shadowOf(updateNotification().contentIntent).getSavedIntent().getDataString());
        service.destroy();
    }

    @Test
    public void equalVersionShowsNothing() throws Exception {
        // The installed version code is left as the build has it.
        assertNothingShows();
    }

    @Test
    public void stoppedStandInShowsNothing() throws Exception {
        // The server is killed first, so the check cannot connect; the next test's @Before starts
        // a new one because isAlive is then false.
        standIn.destroy();
        standIn.waitFor();
        setInstalledVersionCode(0);
        assertNothingShows();
    }

    /** Nothing shows, and no check's thread dies (on a phone that would end the app). */
    private void assertNothingShows() throws Exception {
        // Any exception escaping a check's thread is recorded instead of ending the run, and the
        // previous handler is put back in finally.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            ServiceController<CoreService> service = openHomeAndService();
            // assertFalse passes only after await has used all 40 rounds, about 4 s, with nothing
            // shown.
            assertFalse(await(() -> ShadowToast.getTextOfLatestToast() != null || updateNotification() != null));
            service.destroy();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash.get());
    }

    private void setInstalledVersionCode(int code) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** Opens the home screen and starts the service, then lets the service's 3 s wait pass. */
    private ServiceController<CoreService> openHomeAndService() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class).create();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return service;
    }

    /** The checks run on their own threads and post back to the main looper. */
    private static boolean await(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 100 ms so the worker threads can finish, then idles the main looper to
        // run what they posted; there are at most 40 rounds.
        for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        return shown.getAsBoolean();
    }

    private Notification updateNotification() {
        // Picks the update notification out of all posted ones by its title, or returns null when
        // none matches.
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (tipText.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }
}
