/*
 * Draws a trapezoid wedge inset by a padding, and a white thumb. The thumb's height and size
 * follow scroller.position, scaled between minY and maxY. setHolder and setWeights jump the thumb
 * to the stored value, while Scroller.moveTo can animate it. Touches go to a GestureDetector with
 * a DragListener. A release or cancel while pressed clears pressed, and the wedge returns to its
 * lighter alpha.
 */
package widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Brush weight chooser: a wedge, thin at the bottom and wide at the top; dragging up or down
 * inside it moves the weight between minY and maxY. The value lives in holder, or in fallback
 * while no holder is set; updater runs after each change.
 */
public class ToggleView extends View {

    /** A value with no holder. */
    public static final class Value {
        public float value;
    }

    /** The thumb's shown position, following the value with a short animation. */
    public final class Scroller {
        public float position;
        private ValueAnimator animator;

        public void moveTo(float target, boolean animated) {
            // Cancelling first keeps an older animation from overwriting position after a jump or
            // a new target.
            if (animator != null) animator.cancel();
            if (!animated) {
                position = target;
                invalidate();
                return;
            }
            // The animation starts from the shown position, not from the value, so retargeting
            // mid-animation does not jump.
            animator = ValueAnimator.ofFloat(position, target).setDuration(120L);
            animator.addUpdateListener(a -> {
                position = (Float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    public final RectF bounds = new RectF();
    public boolean pressed;
    public ResultHolder holder;
    public final Value fallback = new Value();
    /**
     * onDraw maps minY to the bottom of the wedge and maxY to the top.
     */
    public float minY = 0.05f, maxY = 1f;
    public final Scroller scroller = new Scroller();
    public Runnable updater;
    private final GestureDetector detector;
    private final Paint wedgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wedge = new Path();

    public ToggleView(Context context, Runnable updater) {
        super(context);
        this.updater = updater;
        // Both start at 0.5, so the thumb matches the fallback value before any holder is set.
        fallback.value = 0.5f;
        scroller.position = 0.5f;
        wedgePaint.setColor(0x40ffffff);
        thumbPaint.setColor(0xffffffff);
        detector = new GestureDetector(context, new DragListener(this));
    }

    public void setWeights(float min, float max) {
        minY = min;
        maxY = max;
        float value = holder != null ? holder.getValue() : fallback.value;
        // The value is clamped into the new range before the jump. With a range of 0.1 to 0.4 and
        // a value of 0.5, the thumb sits at 0.4. Only the shown position is clamped; the stored
        // value is not changed.
        scroller.moveTo(Math.max(min, Math.min(max, value)), false);
    }

    public void setHolder(ResultHolder holder) {
        this.holder = holder;
        // The holder must be non-null here. Its value is shown as is, with no clamping to minY and
        // maxY, unlike in setWeights.
        scroller.moveTo(holder.getValue(), false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int pad = Dispatcher.sumWithOffset(12f);
        bounds.set(pad, pad, w - pad, h - pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = bounds.centerX(), half = bounds.width() / 2f;
        wedge.rewind();
        wedge.moveTo(cx - half, bounds.top);
        wedge.lineTo(cx + half, bounds.top);
        // The bottom edge is 15% of the top width, which matches the thumb's smallest radius at t
        // = 0.
        wedge.lineTo(cx + half * 0.15f, bounds.bottom);
        wedge.lineTo(cx - half * 0.15f, bounds.bottom);
        wedge.close();
        wedgePaint.setAlpha(pressed ? 0x80 : 0x40);
        canvas.drawPath(wedge, wedgePaint);
        // t is the position's share of the range. With minY 0.05, maxY 1 and position 0.5, t is
        // 0.45 / 0.95, about 0.47. An empty or reversed range puts the thumb at the bottom.
        float t = maxY > minY ? (scroller.position - minY) / (maxY - minY) : 0f;
        float y = bounds.bottom - t * bounds.height();
        // The thumb radius grows with the wedge's width at that height, and it is never below the
        // sumWithOffset(4f) floor.
        float r = half * (0.15f + 0.85f * t);
        canvas.drawCircle(cx, y, Math.max(Dispatcher.sumWithOffset(4f), r), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, including the up that ends a press.
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release clears the pressed look and is reported as handled, even when the detector did
        // not take the up.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pressed) {
            pressed = false;
            invalidate();
            return true;
        }
        return handled;
    }
}
