/*
 * Builds a 32 dp tall row with two 13 dp number labels, one inset 21 from the start and one 21
 * from the end, both in the style's text colour. It draws a 2 dp line in the style's check colour
 * across the gap between them. The line is placed from the labels' laid-out edges, so it follows
 * their text widths.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * A range row: the low value at the start (hintView), the high value at the end (valueView) and
 * a bar drawn between them.
 */
public final class FixedResultFunction extends FrameLayout {

    public final TextView hintView;
    public final TextView valueView;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FixedResultFunction(Context context, int from, int to, BanInfo style) {
        super(context);
        // A FrameLayout skips onDraw unless this is cleared, and the bar would never appear.
        setWillNotDraw(false);
        barPaint.setColor(ColorUtil.getColor(ColorUtil.KEY_CHECK, style));
        barPaint.setStrokeWidth(LayoutHelper.dp(2));
        hintView = label(context, from, style);
        valueView = label(context, to, style);
        addView(hintView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 21, 0, 0, 0));
        addView(valueView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 21, 0));
    }

    private static TextView label(Context context, int value, BanInfo style) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        view.setTextColor(ColorUtil.getColor(ColorUtil.textColor, style));
        // The number is shown as plain decimal digits, with no grouping or units.
        view.setText(String.valueOf(value));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 32 dp whatever the parent asks; the width spec passes
        // through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(LayoutHelper.dp(32), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line stops 8 dp short of each label; with 8 dp as 16 px, a low label ending at 60 px
        // and a high label starting at 200 px give a line from 76 to 184.
        float left = hintView.getRight() + LayoutHelper.dp(8);
        float right = valueView.getLeft() - LayoutHelper.dp(8);
        // When the labels are less than 16 dp apart or overlap, no line is drawn.
        if (right > left) {
            float y = getHeight() / 2f;
            canvas.drawLine(left, y, right, y, barPaint);
        }
    }
}
