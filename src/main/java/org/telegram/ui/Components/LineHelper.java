/*
 * Draws a 2 dp bar along the bottom edge, centred, whose width is progress times the view's width.
 * An animator drives progress through update, which then redraws.
 */
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** An underline that grows from the centre to the full width as {@link #progress} goes to 1. */
public class LineHelper extends View {
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineHelper(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    public static void update(LineHelper line, ValueAnimator animator) {
        // The cast needs an animator built from float values, such as ValueAnimator.ofFloat.
        line.progress = (Float) animator.getAnimatedValue();
        line.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a width of 200 at progress 0.5 gives half = 50, so the bar runs from 50 to 150.
        float half = getWidth() / 2f * progress;
        canvas.drawRect(getWidth() / 2f - half, getHeight() - LayoutHelper.dp(2), getWidth() / 2f + half, getHeight(), paint);
    }
}
