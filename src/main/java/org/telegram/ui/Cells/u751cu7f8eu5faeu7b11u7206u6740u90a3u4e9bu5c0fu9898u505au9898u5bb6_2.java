/*
 * A 50dp row with a check box 13dp from the start and a 16dp title from 60dp on. The title text is
 * set once in the constructor. The check box takes no clicks or focus, so its state changes only
 * through the setter, and isChecked reads it back.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;

/** A 50dp row with a check box at the start and a title after it. */
public class u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2 extends FrameLayout {
    public final TextView textView;
    /**
     * Private, so the only way to change the box is the setter, which also handles the
     * no-animation case.
     */
    private final CheckBox checkBox;

    public u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2(Context context, CharSequence title) {
        super(context);
        checkBox = new CheckBox(context);
        // Not clickable, so taps reach the row and the box never toggles itself.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 13, 0, 0, 0));
        textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText));
        // Starting at 60dp leaves room for the check box past its 13dp margin. The title keeps
        // 21dp free at the end.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 60, 0, 21, 0));
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /** Shows the check box checked or not; without animation it jumps to the new state. */
    public void 找回失散的亲人同时(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
        if (!animated) {
            checkBox.jumpDrawablesToCurrentState();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is forced to 50dp. The width spec passes through, so under an AT_MOST
        // spec the row can end up narrower than its parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(LayoutHelper.dp(50), MeasureSpec.EXACTLY));
    }
}
