/*
 * Draws a fixed text with its own paint on the parent's canvas. update stores an animated alpha
 * and invalidates the parent, since this object is not a view; the next draw applies it.
 */
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.View;

/** A one-line label drawn by its parent view; its alpha (0..1) is animated. */
public class Text {
    public final View parent;
    private final CharSequence text;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private float alpha = 1f;

    public Text(View parent, CharSequence text, float textSizeDp, int color) {
        this.parent = parent;
        this.text = text;
        paint.setTextSize(LayoutHelper.dp(textSizeDp));
        paint.setColor(color);
    }

    /** Draws the label with its baseline at y. */
    public void draw(Canvas canvas, float x, float y) {
        int color = paint.getColor();
        // The alpha is clamped to 0..1 and scaled by the colour's own alpha, so 0.5 with alpha 255
        // gives 127.
        paint.setAlpha((int) (Math.max(0f, Math.min(1f, alpha)) * (color >>> 24)));
        canvas.drawText(text, 0, text.length(), x, y, paint);
        // Restoring the colour stops the faded alpha from compounding on the next draw.
        paint.setColor(color);
    }

    public static void update(Text text, ValueAnimator animator) {
        // Casts to Float, so the animator must produce float values.
        text.alpha = (Float) animator.getAnimatedValue();
        text.parent.invalidate();
    }
}
