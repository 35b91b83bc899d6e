/*
 * Draws the radio on top of the TextCell content in onDraw, which runs only because the
 * constructor turns drawing back on. setChecked stores the state and invalidates, so the circle is
 * redrawn.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;

/** A 50dp choice row: its title and, at the end, a radio circle filled while it is the chosen one. */
public class CircleCell extends TextCell {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CircleCell(Context context) {
        super(context, false);
        setWillNotDraw(false);
        paint.setStrokeWidth(LayoutHelper.dp(2));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is dp(31) in from the right edge and halfway down. The ring is stroked at
        // radius dp(9) and, when checked, a dot of radius dp(5) is filled inside it.
        float cx = getMeasuredWidth() - LayoutHelper.dp(31), cy = getMeasuredHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        // A single paint serves both shapes, so its style has to be reset to STROKE on every draw
        // after a checked pass has left it on FILL.
        paint.setColor(ColorUtil.getColor(checked ? ColorUtil.KEY_CHECK : ColorUtil.textColor));
        canvas.drawCircle(cx, cy, LayoutHelper.dp(9), paint);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, LayoutHelper.dp(5), paint);
        }
    }
}
