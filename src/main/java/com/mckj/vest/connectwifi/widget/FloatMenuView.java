package com.mckj.vest.connectwifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A menu entry of the connect screen's header: its icon above its title.
 */
public final class FloatMenuView extends TextView {

    public FloatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setData(int iconRes, String title) {
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        setText(title);
    }
}
