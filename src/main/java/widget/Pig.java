/*
 * Draws a circle whose alpha and size grow with fill. setActive animates fill toward 1 or 0 over
 * 150 ms, starting from whatever value fill has now, and each animation frame redraws.
 */
package widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A round toggle button: its fill fades in while active and out when deactivated. */
public class Pig extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean active;
    private float fill;
    private ValueAnimator animator;

    public Pig(Context context) {
        super(context);
        paint.setColor(0xffffffff);
    }

    public void setActive(boolean active) {
        // Repeating the current state does nothing, so a running animation is not restarted.
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (animator != null) {
            // Cancelling first stops an older animation from also writing fill.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fill, active ? 1f : 0f).setDuration(150L);
        animator.addUpdateListener(a -> {
            fill = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // At fill 0 the alpha is 0x40 and the radius is 60%. At fill 1 the alpha is 0xff and the
        // radius is full. At fill 0.5 the alpha is 64 + 95 = 0x9f.
        paint.setAlpha((int) (0x40 + 0xbf * fill));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * (0.6f + 0.4f * fill), paint);
    }
}
