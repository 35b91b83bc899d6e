/*
 * The frame sets only the colour, text size and margins; callers set the text through the public
 * textView. Because that view wraps its content, the cell grows with the text.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** The explanation under a section: small grey text over as many lines as it needs. */
public class ButtonCell extends FrameLayout {

    public final TextView textView;

    public ButtonCell(Context context, BanInfo resourcesProvider) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keySubtitleText, resourcesProvider));
        // The minimum height stops an empty explanation from collapsing, so the 10 top and 17
        // bottom margins still leave a gap.
        textView.setMinHeight(LayoutHelper.dp(10));
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.TOP, 21, 10, 21, 17));
    }
}
