/*
 * Collects a dialog's parts in fields through chained setters, then create builds a no-title
 * Dialog from one layout and fills it; a part left null is hidden, not shown empty. Both buttons
 * share one click rule in setButton, and the custom view and dismiss action are attached only when
 * set. The width is applied each time the window is shown. show is create followed by Dialog.show.
 */
package com.welsabex.baseui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welsabex.support.R;

/**
 * Builds the app's dialogs. A button's listener answers true to keep the dialog open, false to
 * close it; a null listener just closes it.
 */
public class DialogBuilder {

    /**
     * Returning true keeps the dialog open; false closes it.
     */
    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    private final Context context;
    private View contentView;
    private boolean cancelable = true;
    private CharSequence title;
    private CharSequence message;
    /**
     * -1 means no gravity was set, so create leaves the layout's own gravity on the message.
     */
    private int messageGravity = -1;
    private CharSequence negativeText;
    private OnButtonClickListener negativeListener;
    private CharSequence positiveText;
    private OnButtonClickListener positiveListener;
    private Runnable onDismissAction;
    /**
     * Width of the dialog window; create always uses WRAP_CONTENT for the height.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        contentView = view;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Only this setter sets gravity; setMessage keeps whatever gravity was set before.
     */
    public DialogBuilder setMessageRes(int resId, int gravity) {
        message = context.getText(resId);
        messageGravity = gravity;
        return this;
    }

    public DialogBuilder setNegativeButton(int resId, OnButtonClickListener listener) {
        return setNegativeButtonText(context.getText(resId), listener);
    }

    public DialogBuilder setNegativeButtonText(CharSequence text, OnButtonClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(int resId, OnButtonClickListener listener) {
        positiveText = context.getText(resId);
        positiveListener = listener;
        return this;
    }

    /**
     * A button that only closes the dialog.
     */
    public DialogBuilder setDismissButton(int resId) {
        return setNegativeButton(resId, null);
    }

    public DialogBuilder setOnDismissAction(Runnable action) {
        onDismissAction = action;
        return this;
    }

    public DialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(context, R.style.HsDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.baseui_dialog);
        dialog.setCancelable(cancelable);

        // Title and message go through setText, so a null title or message hides its view.
        setText(dialog.findViewById(R.id.dialog_builder_title), title);
        TextView messageView = dialog.findViewById(R.id.dialog_builder_message);
        setText(messageView, message);
        if (messageGravity != -1) {
            messageView.setGravity(messageGravity);
        }
        // A view that already has a parent makes addView throw, so one content view can't go into
        // two dialogs built by create.
        if (contentView != null) {
            ((FrameLayout) dialog.findViewById(R.id.dialog_builder_content)).addView(contentView);
        }
        setButton(dialog, R.id.dialog_builder_negative, negativeText, negativeListener);
        setButton(dialog, R.id.dialog_builder_positive, positiveText, positiveListener);
        if (onDismissAction != null) {
            // Runs on every dismissal, whether from a button, the back key or a touch outside when
            // cancelable.
            dialog.setOnDismissListener(d -> onDismissAction.run());
        }
        // The window size is set once the dialog is showing, and again on each later show.
        dialog.setOnShowListener(d -> dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    public Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }

    /**
     * Shared by text views and buttons: null text sets GONE, so the view takes no room.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private static void setButton(Dialog dialog, int id, CharSequence text, OnButtonClickListener listener) {
        TextView button = dialog.findViewById(id);
        setText(button, text);
        // Example: a positive listener returning true leaves the dialog up; returning false, or a
        // null listener as setDismissButton gives, dismisses it.
        button.setOnClickListener(v -> {
            if (listener == null || !listener.onClick(v)) {
                dialog.dismiss();
            }
        });
    }
}
