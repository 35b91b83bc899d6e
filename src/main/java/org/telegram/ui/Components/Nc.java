package org.telegram.ui.Components;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The bar over a chat that shows a running voice chat; a tap on it opens the call. */
public class Nc extends FrameLayout {
    /** Set once the class is first used. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏 = 1;

    public final TextView titleView;

    public Nc(Context context, CharSequence title) {
        super(context);
        setBackgroundColor(0xff4cb55e);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xffffffff);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        addView(titleView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
    }
}
