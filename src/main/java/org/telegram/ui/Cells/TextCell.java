package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;

/** A settings row with one line of text; in a dialog it is narrower (48dp) than in a list (50dp). */
public class TextCell extends FrameLayout {

    public final TextView textView;
    private final boolean dialog;

    public TextCell(Context context, boolean dialog) {
        super(context);
        this.dialog = dialog;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setSingleLine(true);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText));
        // The margins are equal at both ends, so a dialog row's title has 23dp at start and end,
        // and a list row's has 21dp.
        int side = dialog ? 23 : 21;
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, side, 0, side, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width keeps the parent's size but as EXACTLY, so the row fills it even under an
        // AT_MOST spec. The height spec from the parent is ignored entirely.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(LayoutHelper.dp(dialog ? 48 : 50), MeasureSpec.EXACTLY));
    }
}
