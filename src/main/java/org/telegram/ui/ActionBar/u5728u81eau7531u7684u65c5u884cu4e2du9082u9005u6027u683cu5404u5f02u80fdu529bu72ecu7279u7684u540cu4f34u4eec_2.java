package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The row of buttons at the end of an action bar; its menu items stand in it side by side. */
public class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2 extends LinearLayout {
    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }
}
