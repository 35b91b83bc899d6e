/*
 * Lays the text out with StaticLayout and keeps the leftmost line start in left, so drawing and
 * widths are measured from the text's left edge rather than the layout origin. The inherited x and
 * y hold the layout's position in block coordinates, and linkAt subtracts them to hit-test spans.
 * A tap needs a press and a release over the same span, and the click goes to the attached view.
 */
package org.telegram.messenger;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.oy9;
import unnamed.uta;
import unnamed.y;

/**
 * A paragraph of a rich message laid out to a width. x and y are where the layout's origin sits
 * inside its block; links in the text open on tap.
 */
public class RichMessageLayout$Text extends uta {

    public final RichMessageLayout root;
    /** Hidden parts of the text and the layout with them left out (null while none). */
    public final List<oy9> spoilers = new ArrayList<>();
    public Layout spoilersPatchedTextLayout;
    /** Emoji images of the text, drawn over it. */
    public final List<y> animatedEmojiStack;
    private View view;
    private ClickableSpan pressedLink;

    public RichMessageLayout$Text(RichMessageLayout root, CharSequence text, int maxWidth) {
        this(root, text, maxWidth, root.textPaint);
    }

    public RichMessageLayout$Text(RichMessageLayout root, CharSequence text, int maxWidth, TextPaint paint) {
        this.root = root;
        // The width is at least 1, and no extra font padding is added, so the height covers only
        // the lines.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, maxWidth))
                .setIncludePad(false)
                .build();
        float minLeft = Float.MAX_VALUE;
        for (int i = 0; i < layout.getLineCount(); i++) {
            minLeft = Math.min(minLeft, layout.getLineLeft(i));
        }
        // left is the smallest line start, floored, or 0 when there are no lines. For example,
        // lines starting at 12.4 and 30 give 12.
        left = layout.getLineCount() == 0 ? 0 : (int) Math.floor(minLeft);
        animatedEmojiStack = unnamed.y.collect(text);
    }

    public int getMinWidth() {
        float maxRight = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            maxRight = Math.max(maxRight, layout.getLineRight(i));
        }
        // The rightmost line end minus left. For example, a right edge of 212.3 with left 12 gives
        // 201.
        return (int) Math.ceil(maxRight) - left;
    }

    public int getHeight() {
        return layout.getHeight();
    }

    public int getLastLineWidth() {
        int last = layout.getLineCount() - 1;
        return last < 0 ? 0 : (int) Math.ceil(layout.getLineRight(last)) - left;
    }

    public void attach(View view) {
        this.view = view;
    }

    public void detach(View view) {
        // Only the view it is attached to can detach it, and any pending press is dropped at the
        // same time.
        if (this.view == view) {
            this.view = null;
            pressedLink = null;
        }
    }

    /** Draws at the canvas origin, the leftmost line starting at 0. */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(-left, 0);
        layout.draw(canvas);
        canvas.restore();
    }

    private ClickableSpan linkAt(float bx, float by) {
        if (!(layout.getText() instanceof Spanned)) return null;
        // Converts block coordinates to layout coordinates.
        float lx = bx - x, ly = by - y;
        if (ly < 0 || ly > layout.getHeight()) return null;
        int line = layout.getLineForVertical((int) ly);
        // A point beside a line's text is not a hit.
        if (lx < layout.getLineLeft(line) || lx > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, lx);
        ClickableSpan[] spans = ((Spanned) layout.getText()).getSpans(offset, offset, ClickableSpan.class);
        // Takes the first clickable span at that offset when several overlap.
        return spans.length == 0 ? null : spans[0];
    }

    /** Takes events in block coordinates; a link opens when released over the span pressed. */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedLink = linkAt(event.getX(), event.getY());
            return pressedLink != null;
        } else if (action == MotionEvent.ACTION_UP) {
            ClickableSpan pressed = pressedLink;
            pressedLink = null;
            // Clicks only when released over the same span that was pressed; without a view the
            // tap is still consumed.
            if (pressed != null && pressed == linkAt(event.getX(), event.getY())) {
                if (view != null) pressed.onClick(view);
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pressedLink = null;
        }
        return pressedLink != null;
    }

    public boolean fillFoundLink(CharacterStyle style, RichMessageLayout$FoundLink link) {
        if (!(layout.getText() instanceof Spanned)) return false;
        Spanned spanned = (Spanned) layout.getText();
        int start = spanned.getSpanStart(style);
        // The span is not in this text, so link is left untouched.
        if (start < 0) return false;
        link.span = style;
        link.layout = layout;
        link.start = start;
        link.end = spanned.getSpanEnd(style);
        return true;
    }
}
