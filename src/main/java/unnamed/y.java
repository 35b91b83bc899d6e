package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * An emoji image in text. The span only keeps room for it; drawAnimatedEmojis draws the images
 * over the text so they can change frame without a new layout.
 */
public class y extends ReplacementSpan {

    public final Drawable drawable;

    public y(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) Math.ceil(paint.getTextSize() * 1.2f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
    }

    /** The emoji spans of a text, in text order. */
    public static ArrayList<y> collect(CharSequence text) {
        ArrayList<y> stack = new ArrayList<>();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (y span : spanned.getSpans(0, spanned.length(), y.class)) stack.add(span);
        }
        return stack;
    }

    /**
     * Draws each emoji of stack at its place in layout, shifted by offset and yOffset, skipping
     * those under a hidden part, with alpha (0..1).
     */
    public static void drawAnimatedEmojis(Canvas canvas, Layout layout, List<y> stack, float offset, List<oy9> spoilers, float top, float bottom, float yOffset, float alpha) {
        if (layout == null || stack == null || stack.isEmpty() || !(layout.getText() instanceof Spanned)) return;
        Spanned text = (Spanned) layout.getText();
        for (y span : stack) {
            int start = text.getSpanStart(span);
            if (start < 0) continue;
            int line = layout.getLineForOffset(start);
            int size = span.getSize(layout.getPaint(), text, start, text.getSpanEnd(span), null);
            float x = layout.getPrimaryHorizontal(start) + offset;
            float lineTop = layout.getLineTop(line) + yOffset;
            float lineBottom = layout.getLineBottom(line) + yOffset;
            if (bottom > top && (lineBottom < top || lineTop > bottom)) continue;
            float cy = (lineTop + lineBottom) / 2f;
            boolean hidden = false;
            if (spoilers != null) {
                for (oy9 spoiler : spoilers) {
                    if (spoiler.bounds.contains(x + size / 2f, cy)) {
                        hidden = true;
                        break;
                    }
                }
            }
            if (hidden) continue;
            span.drawable.setBounds((int) x, (int) (cy - size / 2f), (int) x + size, (int) (cy + size / 2f));
            span.drawable.setAlpha((int) (255 * alpha));
            span.drawable.draw(canvas);
        }
    }
}
