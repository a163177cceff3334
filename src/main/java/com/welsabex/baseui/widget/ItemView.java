/*
 * Builds a settings row by inflating its layout into itself, then filling the icon and title from
 * the ItemView XML attributes. Callers change only the right-hand text, through setRightText,
 * which also shows or hides it.
 */
package com.welsabex.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsabex.support.R;

/**
 * A settings row: icon and title from the XML attributes, a text on the right and an arrow.
 */
public class ItemView extends LinearLayout {

    /**
     * Writing to this view directly skips the visibility update that setRightText does.
     */
    public final TextView rightTextView;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.baseui_item_view, this);
        rightTextView = findViewById(R.id.item_right_text);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        ImageView iconView = findViewById(R.id.item_icon);
        iconView.setImageDrawable(array.getDrawable(R.styleable.ItemView_itemIcon));
        // Without an itemIcon attribute getDrawable returns null, so the icon takes no space
        // instead of leaving an empty gap.
        iconView.setVisibility(iconView.getDrawable() == null ? GONE : VISIBLE);
        ((TextView) findViewById(R.id.item_title)).setText(array.getText(R.styleable.ItemView_itemTitle));
        // The TypedArray is recycled only after both attributes have been read from it.
        array.recycle();
    }

    /**
     * Null clears the text.
     */
    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setRightText(int resId) {
        // getText keeps any styling in the string resource.
        setRightText(getContext().getText(resId));
    }
}
