/*
 * Draws a circle in ColorUtil's text colour, filled when checked and outlined when not. setChecked
 * changes state only on a real change, and when animated it fades the view from half alpha up to
 * full.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.chart.data.ColorUtil;

/** An on/off mark: a filled circle when checked, a ring when not; animated changes fade. */
public final class ToggleView extends View {
    public boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ToggleView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked, boolean animated) {
        // A repeated value returns early, so there is no redraw and no fade.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animated) {
            // The fade always restarts at 0.5, even if an earlier fade is still running.
            setAlpha(0.5f);
            animate().alpha(1f).setDuration(150).start();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // The colour is looked up on every draw, so a theme change shows on the next invalidate.
        paint.setColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, null));
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        // The stroke is r/5 and the circle radius is 0.8r. A 40px view gives r 20, stroke 4 and
        // radius 16, so the ring's outer edge at 18 stays inside the view.
        paint.setStrokeWidth(r / 5f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.8f, paint);
    }
}
