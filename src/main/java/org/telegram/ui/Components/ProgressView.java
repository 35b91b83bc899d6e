/*
 * Draws a translucent rounded track across the whole view with a white rounded fill over it. The
 * static setter clamps the progress to 0..1 and redraws.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin horizontal bar filled from the start to the progress (0..1). */
public class ProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public ProgressView(Context context) {
        super(context);
        trackPaint.setColor(0x33ffffff);
        fillPaint.setColor(0xffffffff);
    }

    public static float getProgress(ProgressView view) {
        return view.progress;
    }

    public static void setProgress(ProgressView view, float progress) {
        view.progress = Math.max(0f, Math.min(1f, progress));
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives fully round ends.
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, trackPaint);
        if (progress > 0) {
            // The fill is never narrower than the height, so a tiny value still shows as a round
            // dot. With a width of 200, a height of 4 and progress 0.01, the width comes to 2 but
            // is drawn as 4.
            canvas.drawRoundRect(0, 0, Math.max(getHeight(), getWidth() * progress), getHeight(), r, r, fillPaint);
        }
    }
}
