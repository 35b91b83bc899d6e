/*
 * Inline image span that draws its drawable vertically centred in its line and runs an optional
 * action when handleClick is called.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An inline image centred on its line of text that does something when tapped. */
public class CenteredImageSpan extends ImageSpan {
    private final Runnable onClick;

    public CenteredImageSpan(Drawable drawable, Runnable onClick) {
        super(drawable);
        this.onClick = onClick;
    }

    /**
     * A null action makes a click do nothing.
     */
    public void handleClick() {
        if (onClick != null) {
            onClick.run();
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Top plus half the spare height; e.g. top 10, bottom 50, drawable height 20 gives 10 + 20
        // / 2 = 20.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
