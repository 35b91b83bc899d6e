/*
 * Draws a fixed mock of three chat bubbles on a gray background, spaced by a gap taken from
 * Metrics.ScaleConfig. onMeasure fits the height to the three bubbles, the two gaps and a 12-unit
 * margin above and below. Changing the scale therefore changes both the measured height and the
 * drawing.
 */
package app.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.blur.Metrics;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Preview of the chat: an incoming and two outgoing bubbles, the current message spacing apart. */
public final class PopupView extends View {
    private static final float BUBBLE_HEIGHT = 36f;
    private final BanInfo resourcesProvider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PopupView(Context context, BanInfo resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    private float gap() {
        return Dispatcher.sumWithOffset(Metrics.ScaleConfig.getScale());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets the parent's exact or at-most height constraint override this height,
        // while the width is always taken from the spec.
        int height = Math.round(3 * Dispatcher.sumWithOffset(BUBBLE_HEIGHT) + 2 * gap() + 2 * Dispatcher.sumWithOffset(12f));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ColorUtil.getColor(ColorUtil.keyBackgroundGray, resourcesProvider));
        float width = getMeasuredWidth(), bubble = Dispatcher.sumWithOffset(BUBBLE_HEIGHT);
        float radius = Dispatcher.sumWithOffset(16f), side = Dispatcher.sumWithOffset(12f);
        float top = side;
        for (int i = 0; i < 3; i++) {
            // Bubble 0 is the incoming one, left-aligned at 60% of the width. Bubbles 1 and 2 are
            // outgoing, right-aligned at 45%. With width 1000 and side 30, an outgoing bubble
            // spans 520 to 970.
            boolean out = i > 0;
            float bubbleWidth = width * (out ? 0.45f : 0.6f);
            float left = out ? width - side - bubbleWidth : side;
            rect.set(left, top, left + bubbleWidth, top + bubble);
            // Outgoing bubbles use the check color, the incoming one the background color, both
            // resolved through resourcesProvider.
            paint.setColor(ColorUtil.getColor(out ? ColorUtil.KEY_CHECK : ColorUtil.COLOR_BACKGROUND, resourcesProvider));
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Each bubble moves down by its height plus the gap, so the last gap added lies below
            // the third bubble and is never drawn.
            top += bubble + gap();
        }
    }
}
