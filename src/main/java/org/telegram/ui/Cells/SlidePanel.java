package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * A two-line switch row: title and a grey value line under it, height dp high, text padding dp from
 * the start; with an image the text moves past the icon's place.
 */
public class SlidePanel extends ToggleCell {

    public final TextView valueTextView;
    private final int height;

    public SlidePanel(int padding, int height, Context context, BanInfo resourcesProvider, boolean withImage) {
        super(context, resourcesProvider);
        this.height = height;
        // The image case adds 50dp to the inset, so padding 21 gives both lines a start of 71dp.
        int start = withImage ? padding + 50 : padding;
        // Replacing the title's layout params drops the centred gravity ToggleCell gave it and
        // pins the title 13dp from the top. The 70dp end margin keeps it clear of the switch.
        textView.setLayoutParams(LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.TOP, start, 13, 70, 0));
        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        valueTextView.setSingleLine(true);
        valueTextView.setTextColor(ColorUtil.getColor(ColorUtil.keySubtitleText, resourcesProvider));
        addView(valueTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.TOP, start, 38, 70, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call measures at ToggleCell's fixed 50dp. The children are then remeasured
        // with AT_MOST limits of the full width and this row's height. The last call overrides the
        // 50dp, so the row ends up height dp tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(LayoutHelper.dp(height), MeasureSpec.AT_MOST));
        setMeasuredDimension(getMeasuredWidth(), LayoutHelper.dp(height));
    }
}
