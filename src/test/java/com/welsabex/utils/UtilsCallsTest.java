/*
 * Checks the DES helpers, toasts, string masking, the cached screen size and the keyboard helpers,
 * under Robolectric.
 */
package com.welsabex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.welsabex.hscreen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import javax.crypto.BadPaddingException;

@RunWith(RobolectricTestRunner.class)
public class UtilsCallsTest {

	@Test
	public void desRoundTripsThroughBase64() throws Exception {
		// Uses an eight-character key; the Base64 text differs from the plain text and decrypts
		// back to it.
		String sealed = DesUtils.encryptToBase64("Hello, world", "12345678");
		assertNotEquals("Hello, world", sealed);
		assertEquals("Hello, world", DesUtils.decryptFromBase64(sealed, "12345678"));
	}

	@Test
	public void desRoundTripsRawBytesAndFailsUnderAWrongKey() throws Exception {
		byte[] sealed = DesUtils.encryptText("Hello, world", "12345678");
		assertEquals("Hello, world", DesUtils.decryptToText(sealed, "12345678"));
		// Decrypting under another key fails the padding check, so BadPaddingException is thrown
		// instead of wrong text being returned.
		assertThrows(BadPaddingException.class, () -> DesUtils.decryptToText(sealed, "87654321"));
	}

	@Test
	public void longToastIsLongAndShortToastShort() {
		UiUtils.showLongToast("long");
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		UiUtils.showShortToast("short");
		assertEquals("short", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		// An empty text shows no toast, so the count stays at the two shown above.
		UiUtils.showShortToast("");
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void maskStringHidesByLength() {
		// As asserted: one character is fully hidden, and two keep the last. Eleven digits keep
		// the first 3 and last 4. An email hides the middle of the part before @. Ten characters
		// keep the first 3 and last 4 with 3 hidden, and empty stays empty.
		assertEquals("*", UiUtils.maskString("a"));
		assertEquals("*b", UiUtils.maskString("ab"));
		assertEquals("138****5678", UiUtils.maskString("13812345678"));
		assertEquals("j*hn@example.com", UiUtils.maskString("john@example.com"));
		assertEquals("abc***ghij", UiUtils.maskString("abcdefghij"));
		assertEquals("", UiUtils.maskString(""));
	}

	/**
	 * A landscape screen of 470 by 320 dp comes back as short side 320 and long side 470, whatever
	 * the orientation.
	 */
	@Test
	@Config(qualifiers = "w470dp-h320dp-land")
	public void screenSizeGivesShortThenLongSide() throws Exception {
		// The size is cached in a private static field, so it is cleared by reflection before it
		// is read.
		Field cached = UiUtils.class.getDeclaredField("screenSize");
		cached.setAccessible(true);
		cached.set(null, null); // kept from an earlier test's screen
		UiUtils.ScreenSize size = UiUtils.getScreenSize();
		assertEquals(320, size.shortSide);
		assertEquals(470, size.longSide);
	}

	@Test
	public void keyboardIsShownAndHidden() {
		// A real activity gives the EditText a window, so the input method manager's shadow can
		// track showing and hiding.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText edit = new EditText(activity);
		activity.setContentView(edit);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		UiUtils.showSoftInput(edit);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		UiUtils.hideKeyboardOf(activity);
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
