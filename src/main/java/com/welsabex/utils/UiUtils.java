/*
 * Static Android UI helpers for showing and hiding the keyboard, showing toasts, handling text and
 * input filters, converting dp, masking strings and caching the screen size. Toasts are posted to
 * the UI thread through AppContextHolder, so callers may be on any thread. The screen-size cache
 * and the tablet flag are class-level state. Loading the class registers a receiver that clears
 * the cache and recomputes the flag on each configuration change, so the application context must
 * exist before the class is first used.
 */
package com.welsabex.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

public final class UiUtils {
	private static ScreenSize screenSize;
	private static boolean tablet = DeviceUtils.isTablet();

	static {
		// Registered once, when the class loads, and never unregistered, so after a rotation the
		// next getScreenSize call measures again.
		AppContextHolder.getContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				screenSize = null;
				tablet = DeviceUtils.isTablet();
			}
		}, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
	}

	public static boolean isEmail(String s) {
		return s != null && s.contains("@") && s.contains(".");
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(View v) {
		if (v != null) {
			((InputMethodManager) AppContextHolder.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public static void hideKeyboardOf(Activity act) {
		if (act != null) {
			View focusedView = act.getCurrentFocus();
			if (focusedView == null) {
				// When nothing has focus, the decor view is used so that a window token is still
				// available.
				focusedView = act.getWindow().getDecorView();
			}
			hideKeyboard(focusedView);
		}
	}

	public static void addInputFilter(EditText editText, InputFilter filter) {
		InputFilter[] oldFilters = editText.getFilters();
		// Copies the current filters and appends, so filters already set, such as a length limit,
		// keep working; with two filters the new array has three, the new one last.
		InputFilter[] newFilters = oldFilters == null ? new InputFilter[1] : Arrays.copyOf(oldFilters, oldFilters.length + 1);
		newFilters[newFilters.length - 1] = filter;

		editText.setFilters(newFilters);
	}

	public static void showLongToast(final CharSequence text) {
		// Null or empty text shows no toast at all.
		if (TextUtils.isEmpty(text)) {
			return;
		}

		AppContextHolder.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast t = Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_LONG);
				ToastHelper.prepare(t);
				t.show();
			}
		});
	}

	public static void showShortToast(final CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}

		AppContextHolder.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast t = Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT);
				ToastHelper.prepare(t);
				t.show();
			}
		});
	}

	public static void showShortToastRes(int resId, Object... formatArgs) {
		// Formats through the context, e.g. a "%d items" resource with argument 3 gives "3 items".
		showShortToast(AppContextHolder.getContext().getString(resId, formatArgs));
	}

	public static void setBold(TextView textView, boolean bold) {
		try {
			textView.getPaint().setFakeBoldText(bold);
			textView.invalidate();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	public static int dpToPx(float dpValue) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp is 27.5,
		// plus 0.5 gives 28. Uses the system display density, not an activity's.
		return (int) (dpValue * density + 0.5F);
	}

	public static void showLongToastRes(int resId, Object... formatArgs) {
		showLongToast(ResUtils.getString(resId, formatArgs));
	}

	/**
	 * 获取EditText的文字
	 *
	 * @return 不会返回null
	 */
	public static String getTextOrEmpty(EditText editText) {
		Editable edit = editText.getText();
		if (edit != null) {
			String s = edit.toString();
			if (!TextUtils.isEmpty(s)) {
				return s;
			}
		}

		// Both a null Editable and empty text give "", so callers need no null check.
		return "";
	}

	public static int resolveThemeColor(Context context, int attrId) {
		try {
			TypedValue typedValue = new TypedValue();
			context.getTheme().resolveAttribute(attrId, typedValue, true);
			// Returns the raw data field, which is a color only when the attribute resolves to
			// one; black is returned only if an exception is thrown.
			return typedValue.data;
		} catch (Exception e) {
			return Color.BLACK;
		}

	}

	public static void applyTextFlags(TextView textView) {
		// setFlags replaces every paint flag, so flags set earlier, such as fake bold, are
		// cleared.
		textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
	}

	public static void showSoftInput(View editText) {
		if (editText != null) {
			((InputMethodManager) AppContextHolder.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static String maskString(String s) {
		if (TextUtils.isEmpty(s)) {
			// Null and "" come back unchanged.
			return s;
		}

		if (s.length() == 1) {
			return "*";
		} else if (s.length() == 2) {
			// Keeps only the last character, so "ab" gives "*b".
			return "*" + s.charAt(1);
		} else {
			if (isEmail(s)) {
				int atPos = s.lastIndexOf("@");
				String local = s.substring(0, atPos);
				String domain = s.substring(atPos);

				return maskString(local) + domain;
			} else if (s.length() == 11) {
				// 11-character strings keep the first 3 and the last 4: "abcdefghijk" gives
				// "abc****hijk".
				return s.substring(0, 3) + "****" + s.substring(7, 11);
			} else {
				// Masks the middle third. sb.length() then equals 2*maskLen, so the tail resumes
				// right after the stars: "abcdefghi" gives "abc***ghi", and "abcd" (maskLen 1)
				// gives "a*cd".
				int maskLen = s.length() / 3;
				StringBuilder sb = new StringBuilder(s.substring(0, maskLen));
				for (int i = 0; i < maskLen; i++) {
					sb.append("*");
				}
				sb.append(s.substring(sb.length()));

				return sb.toString();
			}
		}
	}

	public static ScreenSize getScreenSize() {
		// The cached value lasts until the configuration receiver clears it.
		if (screenSize != null) {
			return screenSize;
		}

		ScreenSize size = new ScreenSize();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Point p = new Point();
			WindowManager windowManager = (WindowManager) AppContextHolder.getSystemService(Context.WINDOW_SERVICE);
			// getRealSize gives the full display size in pixels. Taking min and max makes the
			// result independent of orientation: 1080x2340 gives shortSide 1080 and longSide 2340
			// either way.
			windowManager.getDefaultDisplay().getRealSize(p);

			size.shortSide = Math.min(p.x, p.y);
			size.longSide = Math.max(p.x, p.y);

			screenSize = size;
			return size;
		} else {
			// Older API levels fall back to the resource display metrics.
			DisplayMetrics metrics = ResUtils.getResources().getDisplayMetrics();
			size.shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
			size.longSide = Math.max(metrics.widthPixels, metrics.heightPixels);

			screenSize = size;
			return size;
		}
	}

	/**
	 * Pixel sizes of the screen's two sides, the same in either orientation.
	 */
	public static class ScreenSize {
		public int shortSide;
		public int longSide;
	}

}
