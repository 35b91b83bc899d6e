/*
 * A title and a Switch share one FrameLayout. The switch takes no clicks or focus, so its state
 * changes only through setChecked and is read back through isChecked. onMeasure pins the height at
 * 50dp and the width to the parent's size.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A 50dp settings row: a title at the start and an on/off switch at the end. */
public class ToggleCell extends FrameLayout {

    public final TextView textView;
    /**
     * Kept private so that its state is set only through setChecked, which handles the
     * no-animation case.
     */
    private final Switch checkBox;

    public ToggleCell(Context context, BanInfo resourcesProvider) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setSingleLine(true);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, resourcesProvider));
        // The 70dp end margin leaves room for the switch, which sits 21dp from the end.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 21, 0, 70, 0));
        checkBox = new Switch(context);
        // Neither clickable nor focusable, so a tap on the switch area goes to the row rather than
        // toggling the switch by itself.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 21, 0));
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /** Sets the switch; without animation it jumps straight to the new state. */
    public void setChecked(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
        if (!animated) {
            // The thumb lands on the new state at once instead of sliding.
            checkBox.jumpDrawablesToCurrentState();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // SlidePanel calls this first and then replaces the 50dp height with its own.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(LayoutHelper.dp(50), MeasureSpec.EXACTLY));
    }
}
