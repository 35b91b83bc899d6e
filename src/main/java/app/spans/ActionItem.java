/*
 * A replacement span that redraws its text in the paint's link colour and draws a rounded square
 * filled with its own colour just after it. Before drawing, a non-null entity is handed the paint.
 * getSize reserves the text width plus the padding and the square's side, so the square fits
 * inside the span.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import org.telegram.ui.Components.Bt;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import dispatch.TextConfig;

public final class ActionItem extends ReplacementSpan {

    public final Bt entity;

    public static final int ShadowStyle = Dispatcher.sumWithOffset(4.0F);

    public static final int padding = Dispatcher.sumWithOffset(2.0F);

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint is shared by every instance, and draw resets its
     * colour on each call.
     */
    public static final Paint bgPaint = new Paint(1);

    /**
     * Side length of the square swatch, computed from the text size less one.
     */
    public final int strokeWidth = Dispatcher.sumWithOffset(TextConfig.textSize - 1);

    public final int color;

    public ActionItem(int color, Bt entity) {
        this.color = color;
        this.entity = entity;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = (TextPaint) paint;
        int primary = textPaint.linkColor;
        int secondary = textPaint.getColor();
        Bt e = entity;
        if (e != null) {
            e.你说得对(textPaint);
        }
        // Underline only when the link colour equals the paint's current colour.
        textPaint.setUnderlineText(primary == secondary);
        textPaint.setColor(primary);
        canvas.drawText(text, start, end, x, y, textPaint);
        bgPaint.setColor(color);
        // Top edge of the square, centred in the line: top 0, bottom 40 and side 20 give 10, so
        // the square spans 10 to 30.
        float centerX = (bottom - top - strokeWidth) / 2.0F + top;
        // Colour swatch placed right after the text, vertically centred
        float f = textPaint.measureText(text, start, end) + x + padding;
        int s = ShadowStyle;
        canvas.drawRoundRect(f, centerX, strokeWidth + f, strokeWidth + centerX, s, s, bgPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width 50, padding 4 and side 20 give 74.
        return Math.round(paint.measureText(text, start, end) + padding + strokeWidth);
    }
}
