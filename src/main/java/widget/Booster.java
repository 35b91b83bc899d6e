/*
 * Draws a color swatch as a circle centered in the padded area through the shared drawing helper,
 * and when strokeWidth is nonzero it shrinks that circle and draws an opaque ring around it in the
 * same color.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import animation.Document;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class Booster extends View {
    public int color;
    public final CheckerPatternView brush;
    public float strokeWidth;

    public Booster(final CheckerPatternView myInterface, Context context) {
        super(context);
        this.brush = myInterface;
        setPadding(Dispatcher.sumWithOffset(4.0f), Dispatcher.sumWithOffset(4.0f), Dispatcher.sumWithOffset(4.0f), Dispatcher.sumWithOffset(4.0f));
        setLayoutParams(new Document(-2, 0));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final CheckerPatternView myInterface = this.brush;
        myInterface.cursorPaint.setColor(this.color);
        // The radius is half the smaller padded dimension: for a 100x80 view with padding 10 on
        // each side, min(80, 60) / 2 = 30.
        float n = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0f;
        // strokeWidth works as a scale factor for the ring's space, so zero means no ring is
        // drawn.
        if (this.strokeWidth != 0.0f) {
            // Shrink the filled circle to leave room for the outer ring
            n -= (myInterface.strokePaint.getStrokeWidth() + Dispatcher.sumWithOffset(3.0f)) * this.strokeWidth;
        }
        final float n2 = this.getWidth() / 2.0f + this.getPaddingLeft() - this.getPaddingRight();
        final float n3 = this.getHeight() / 2.0f + this.getPaddingTop() - this.getPaddingBottom();
        CheckerPatternView.drawSplitCircle(canvas, n2, n3, n, this.color);
        if (this.strokeWidth != 0.0f) {
            // The ring keeps the unshrunken radius minus a small inset, so it sits outside the
            // filled circle.
            final float n4 = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0f - Dispatcher.sumWithOffset(2.0f);
            myInterface.strokePaint.setColor(this.color);
            // setColor also takes the color's alpha, so this makes the ring fully opaque.
            myInterface.strokePaint.setAlpha(255);
            canvas.drawCircle(n2, n3, n4, myInterface.strokePaint);
        }
    }
}
