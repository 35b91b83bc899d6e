/*
 * Draws a two-period sine stroke across the view, whose height follows a clamped amplitude.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** A sine wave across the view, two periods wide; its amplitude (0..1 of half the height) is animated. */
public class WaveHelper extends View {
    private float amplitude;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveHelper(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(LayoutHelper.dp(2));
    }

    public void setWaveAmplitude(float amplitude) {
        // Out-of-range input is clamped: 1.5 draws as 1, and -0.2 as 0.
        this.amplitude = Math.max(0f, Math.min(1f, amplitude));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        // The stroke width is subtracted so the peaks stay inside the view.
        float height = (mid - paint.getStrokeWidth()) * amplitude;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 1; x <= getWidth(); x++) {
            // With width 200, x = 25 gives sin(pi/2), a peak above the middle, and x = 50 returns
            // to the middle; max(1, width) guards the division.
            path.lineTo(x, mid - height * (float) Math.sin(4 * Math.PI * x / Math.max(1, getWidth())));
        }
        canvas.drawPath(path, paint);
    }
}
