/*
 * Draws a progress value either as a bar filled from the left or as a clockwise ring. setProgress
 * clamps and stores the value, and onDraw reads the shared type on each draw to choose the shape.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A progress bar; {@link #type} picks how every bar is drawn. */
public class ProgressHelper extends View {
    public static final int TYPE_LINE = 0;
    public static final int TYPE_RING = 1;
    public static int type = TYPE_LINE;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressHelper(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStrokeWidth(LayoutHelper.dp(3));
    }

    /** Sets the filled part, clamped to 0..1. */
    public void setProgress(float progress) {
        // Out-of-range input is pinned, so 1.4 draws as full and -0.2 as empty.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type == TYPE_RING) {
            // The style is set on every draw because one paint serves both shapes, and the shared
            // type can change between draws.
            paint.setStyle(Paint.Style.STROKE);
            float inset = paint.getStrokeWidth();
            // Insetting by the stroke width keeps the stroke inside the view, and -90 starts the
            // arc at the top, so a progress of 0.25 sweeps 90 degrees clockwise.
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * progress, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
        }
    }
}
