/*
 * Draws a white rounded bubble with a black single-line caption, sized from the caption's measured
 * width plus padding. setTipsShown adds or removes a triangular pointer below the bubble and
 * redraws only when the value changes. Measure and draw share the same dp values for padding, text
 * height and tip, so they must change together.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A caption bubble entity; with tips shown the bubble has a pointer under it. */
public class GuideView extends ViewState {
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CharSequence caption;
    public boolean tipsShown;

    public GuideView(Context context, CharSequence caption) {
        super(context);
        this.caption = caption;
        bubblePaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(Dispatcher.dp(16));
    }

    public void setTipsShown(boolean shown) {
        if (tipsShown != shown) {
            tipsShown = shown;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int pad = Dispatcher.dp(12);
        // If dp(12) is 24 px and the caption measures 100 px, w = 148.
        final int w = (int) textPaint.measureText(caption, 0, caption.length()) + pad * 2;
        // Height reserves the tip's 8 dp below the bubble even when tips are hidden, so toggling
        // them never needs a new measure.
        final int h = Dispatcher.dp(16) + pad * 2 + Dispatcher.dp(8);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float tip = Dispatcher.dp(8), bottom = getHeight() - tip, pad = Dispatcher.dp(12);
        canvas.drawRoundRect(0, 0, getWidth(), bottom, pad, pad, bubblePaint);
        if (tipsShown) {
            final Path path = new Path();
            final float cx = getWidth() / 2f;
            // The triangle spans one tip width on each side of the centre along the bubble's
            // bottom edge and points down to the view's bottom.
            path.moveTo(cx - tip, bottom);
            path.lineTo(cx, getHeight());
            path.lineTo(cx + tip, bottom);
            path.close();
            canvas.drawPath(path, bubblePaint);
        }
        // The baseline sits pad plus the descent above the bubble's bottom, so descenders stay
        // inside the padding.
        canvas.drawText(caption, 0, caption.length(), pad, bottom - pad - textPaint.descent(), textPaint);
        super.onDraw(canvas);
    }
}
