/*
 * Drives the home screen's orientation-mode menu under Robolectric and checks how a choice is
 * applied. The current mode is highlighted in the menu. Landscape is stored as soon as it is
 * tapped, portrait and reverse landscape first pass a version gate whose dialog depends on install
 * age, and a paid full version skips the gate. Each test gets a fresh MainActivity from openHome
 * after the click throttle's static map is cleared, and unpay empties Billing's static paid set
 * afterwards, since both outlive a single test. tapModeRow opens the menu, choose picks a row and
 * lets posted work run, and modeText reads the home screen's mode label.
 */
package com.welsabex.hscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.welsabex.billing.Billing;
import com.welsabex.support.ClickThrottle;
import com.welsabex.support.VersionGate;
import com.welsabex.support.activity.WPengVersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Paint keeps fake bold only in native graphics
public class ModeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test, and again inside landscapeAppliesAtOnceAndStays to check that a
     * stored mode survives a new screen.
     */
    private MainActivity home;

    @Before
    public void openHome() {
        // a new process starts without taps; SystemClock restarts with each test
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ClickThrottle.class, "lastClickTimes")).clear();
        // Built only after the throttle map is cleared, so no tap time from an earlier test is
        // stored yet; setup() takes the activity through create, start and resume so its views
        // exist.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void unpay() {
        // Billing.paidProducts is static, so a product added in paidFullVersionAppliesAtOnce would
        // otherwise stay paid and skip the gate in every later test.
        paidProducts().clear();
    }

    /**
     * Reads Billing's package-private static set by reflection, because this test sits in another
     * package. The set returned is the live one, so adding to it makes Billing.isPaid answer true
     * for that product.
     */
    @SuppressWarnings("unchecked")
    private static Set<String> paidProducts() {
        return (Set<String>) ReflectionHelpers.getStaticField(Billing.class, "paidProducts");
    }

    /**
     * Moves the app's first install time back by the given number of days on the shadow package
     * manager. The 24L makes the product a long: 30 days is 2,592,000,000 ms, past the int maximum
     * of 2,147,483,647, while 2 days is 172,800,000 ms.
     */
    private void setInstalledDaysAgo(int days) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
    }

    /**
     * Idling one second first moves the clock past the 500 ms tap window that
     * tapWithin500msIsIgnored checks, so a tap soon after an earlier one is not dropped. If a tap
     * were dropped, getLatestDialog would return whatever dialog was shown before.
     */
    private Dialog tapModeRow() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.item_mode).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Picks a row in a freshly opened menu, then runs the main looper so anything the click posts
     * has run before the caller checks it.
     */
    private void choose(int rowId) {
        tapModeRow().findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String modeText() {
        return ((TextView) home.findViewById(R.id.mode_value)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void landscapeAppliesAtOnceAndStays() {
        // Storing portrait (1) before the menu opens makes it the current mode, which the loop
        // below expects to be marked.
        HScreenSettings.orientationMode.setValue(1);
        Dialog menu = tapModeRow();
        // rows and labels are parallel arrays in menu order, so index 2 is portrait in both.
        int[] rows = {R.id.item_mode_unspecified, R.id.item_mode_custom, R.id.item_mode_portrait,
                R.id.item_mode_landscape, R.id.item_mode_reverse_portrait, R.id.item_mode_reverse_landscape};
        int[] labels = {R.string.mode_unspecified, R.string.mode_custom, R.string.mode_portrait,
                R.string.mode_landscape, R.string.mode_reverse_portrait, R.string.mode_reverse_landscape};
        for (int i = 0; i < rows.length; i++) {
            View row = menu.findViewById(rows[i]);
            TextView label = row.findViewById(R.id.mode_value);
            assertEquals(app.getString(labels[i]), label.getText().toString());
            // Only the first two rows, unspecified and custom, keep their icon slot invisible; the
            // other four show it.
            assertEquals(i < 2 ? View.INVISIBLE : View.VISIBLE, row.findViewById(R.id.dialog_item_icon).getVisibility());
            // the portrait row, the mode in use, stands out
            int color = ContextCompat.getColor(app, i == 2 ? R.color.hs_text_selected : R.color.hs_text_primary);
            // For portrait (i == 2) the label has hs_text_selected and fake bold; every other row
            // has hs_text_primary and no bold.
            assertEquals(color, label.getCurrentTextColor());
            assertEquals(i == 2, label.getPaint().isFakeBoldText());
        }
        // The landscape row's icon is turned by -90 degrees, checked with no tolerance.
        assertEquals(-90f, menu.findViewById(R.id.item_mode_landscape).findViewById(R.id.dialog_item_icon).getRotation(), 0f);

        // With the install time untouched and nothing paid, landscape needs no gate: the menu
        // closes and 0 is stored at once, without idling the looper.
        menu.findViewById(R.id.item_mode_landscape).performClick();
        assertFalse(menu.isShowing());
        assertEquals(0, (int) HScreenSettings.orientationMode.getValue());
        assertEquals(app.getString(R.string.mode_landscape), modeText());
        // A new home screen reads the stored mode back, which shows the choice stays.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(app.getString(R.string.mode_landscape), modeText());
    }

    @Test
    public void otherModeAppliesThroughTheTrial() {
        // Two days after install, the gate lets the user go on with the trial.
        setInstalledDaysAgo(2);
        choose(R.id.item_mode_portrait);
        // The gate is a new dialog; its negative button carries version_forbidden_tips2 formatted
        // with 5.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.author), text(gate, R.id.dialog_builder_title));
        assertTrue(text(gate, R.id.dialog_builder_message).contains("HScreen"));
        assertEquals(app.getString(R.string.version_forbidden_tips2, 5), text(gate, R.id.dialog_builder_negative));
        // Until a gate button is pressed, the stored mode stays at 0.
        assertEquals(0, (int) HScreenSettings.orientationMode.getValue());

        // Here the negative button continues the trial: portrait (1) is stored and shown on the
        // home screen.
        gate.findViewById(R.id.dialog_builder_negative).performClick();
        assertEquals(1, (int) HScreenSettings.orientationMode.getValue());
        assertEquals(app.getString(R.string.mode_portrait), modeText());
    }

    @Test
    public void trialOverOnlyClosesAndOffersTheFullVersion() {
        // Thirty days after install, the negative button reads version_forbidden_tips3, and
        // pressing it only closes the gate and stores nothing.
        setInstalledDaysAgo(30);
        choose(R.id.item_mode_reverse_landscape);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.version_forbidden_tips3), text(gate, R.id.dialog_builder_negative));
        gate.findViewById(R.id.dialog_builder_negative).performClick();
        assertFalse(gate.isShowing());
        assertEquals(0, (int) HScreenSettings.orientationMode.getValue());

        // A second try uses the positive button, which starts WPengVersionActivity; the intent it
        // started is used to build that activity so its screen can be checked.
        choose(R.id.item_mode_reverse_landscape);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_builder_positive).performClick();
        WPengVersionActivity version = Robolectric.buildActivity(WPengVersionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.version_trial_days, 0),
                ((TextView) version.findViewById(R.id.version_trial)).getText().toString());
        // Billing.purchase always reports unpaid, so buying ends in the version_buy_failed toast
        // and VersionGate still refuses.
        version.findViewById(R.id.version_buy).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.version_buy_failed, "")));
        assertFalse(VersionGate.isAllowed());
    }

    @Test
    public void paidFullVersionAppliesAtOnce() {
        // With the full version marked paid, the custom row applies without any gate dialog and
        // stores -1002.
        paidProducts().add(VersionGate.FULL_VERSION);
        choose(R.id.item_mode_custom);
        assertEquals(-1002, (int) HScreenSettings.orientationMode.getValue());
        assertEquals(app.getString(R.string.mode_custom), modeText());
    }

    /**
     * tapModeRow idles a second and opens the menu, which is dialog 1. After 400 ms a second tap
     * falls inside the 500 ms window and shows nothing, so the count stays at 1. 200 ms later, 600
     * ms after the first tap, a tap opens dialog 2. getShownDialogs also counts dismissed dialogs,
     * so dismissing the first does not lower the count.
     */
    @Test
    public void tapWithin500msIsIgnored() {
        tapModeRow().dismiss();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        home.findViewById(R.id.item_mode).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        home.findViewById(R.id.item_mode).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
