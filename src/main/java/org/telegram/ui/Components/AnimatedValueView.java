/*
 * Draws a 3dp round-capped arc clockwise from the top, sweeping 360° times the value clamped to
 * 0..1. The static setter stores the value and invalidates the view so the next draw shows it. The
 * static getter returns the stored value, unclamped.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A ring that closes as its value goes from 0 to 1; animators drive the value. */
public class AnimatedValueView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float value;

    public AnimatedValueView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(LayoutHelper.dp(3));
        paint.setColor(0xff4da6ea);
    }

    public static float getValue(AnimatedValueView view) {
        return view.value;
    }

    public static void setValue(AnimatedValueView view, float value) {
        view.value = value;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the stroke, which is centred on the path,
        // inside the view's bounds.
        float inset = paint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90° starts the arc at 12 o'clock, so a value of 0.25 sweeps 90° to 3 o'clock. Values
        // below 0 draw nothing, and values above 1 draw a full ring.
        canvas.drawArc(rect, -90, 360 * Math.max(0f, Math.min(1f, value)), false, paint);
    }
}
