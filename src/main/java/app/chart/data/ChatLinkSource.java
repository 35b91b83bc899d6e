/*
 * Holds a main-thread task queue object and a circle drawable for chat link rows. The drawable
 * paints a ring and, unless outlined, a filled disc, with both colours scaled by its own alpha.
 * setColor either changes the fill colour at once or animates it through ArgbEvaluator.
 */
package app.chart.data;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Drawables of chat link rows. */
public final class ChatLinkSource {

    /** The queue chat link tasks are posted to: the main thread's. */
    public final Object host = new app.concurrent.TaskQueue(android.os.Looper.getMainLooper());

    /**
     * A circle filling its bounds in the main colour, inside a 2 dp ring in the secondary colour;
     * an outlined circle draws the ring only. A colour change fades over animationDuration ms.
     */
    public static class CircleDrawable extends Drawable {
        public final boolean outlined;
        public int secondaryColor;
        public long animationDuration;
        private int color;
        private int alpha = 255;
        private ValueAnimator animator;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CircleDrawable(boolean outlined) {
            this.outlined = outlined;
        }

        public void setColor(int newColor) {
            // A running fade is cancelled first so two animators never write color together; the
            // new fade starts from whatever colour the old one had reached.
            if (animator != null) {
                animator.cancel();
            }
            // With no duration, or no callback to pass invalidation to, the colour is set at once
            // and no animator is made.
            if (animationDuration <= 0 || getCallback() == null) {
                color = newColor;
                invalidateSelf();
                return;
            }
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), color, newColor).setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                color = (Integer) a.getAnimatedValue();
                invalidateSelf();
            });
            animator.start();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float ring = Dispatcher.dp(2f);
            float r = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(secondaryColor);
            // setColor runs first because it overwrites the paint's alpha; the colour's own alpha
            // is then scaled by the drawable alpha, e.g. 0x80 at alpha 128 gives 64.
            paint.setAlpha((secondaryColor >>> 24) * alpha / 255);
            // A stroke is centred on its path, so a radius of r minus half the ring keeps the
            // whole ring inside the bounds.
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r - ring / 2f, paint);
            if (!outlined) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setAlpha((color >>> 24) * alpha / 255);
                // The ring spans r minus one ring out to r, so this radius leaves a half-ring gap;
                // with r 12 and ring 2 the ring covers 10 to 12 and the disc has radius 9.
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r - ring * 1.5f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return Dispatcher.dp(24f);
        }

        @Override
        public int getIntrinsicHeight() {
            return Dispatcher.dp(24f);
        }

        @Override
        public void setAlpha(int alpha) {
            // The alpha is only stored and no redraw is requested; draw applies it to each paint.
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
