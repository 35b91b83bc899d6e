/*
 * A header frame of fixed height whose public title sits at its bottom; callers supply the text.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A section's 40dp header: its title in bold accent text. */
public class Listener extends FrameLayout {

    public final TextView textView;

    public Listener(Context context, BanInfo resourcesProvider) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Keeping the title on one line stops a long title from wrapping and spilling out of the
        // fixed 40dp height.
        textView.setSingleLine(true);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.KEY_CHECK, resourcesProvider));
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM, 21, 0, 21, 8));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are forced to EXACTLY: the full offered width and a height of 40dp,
        // whatever the parent asks for. The title is then placed by its bottom gravity and 8
        // bottom margin, which leaves the space above it empty.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(LayoutHelper.dp(40), MeasureSpec.EXACTLY));
    }
}
