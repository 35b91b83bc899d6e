package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/** A proxy row's status line: whether the proxy answers, and its ping. */
public class u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2 extends FrameLayout {
    private final TextView statusView;

    public u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2(Context context) {
        super(context);
        statusView = new TextView(context);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        statusView.setSingleLine(true);
        addView(statusView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START, 21, 0, 21, 0));
    }

    /** The line that tells whether the proxy answers. */
    public TextView 你说得对() {
        return statusView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 48dp whatever the parent asks. The width spec passes through
        // unchanged, unlike TextCell, which forces the width to EXACTLY.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(LayoutHelper.dp(48), MeasureSpec.EXACTLY));
    }
}
