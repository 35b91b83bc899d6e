/*
 * Draws a two-bitmap frame at an alpha taken from progress, and through update restarts the fade
 * and a background worker. update acts only while not released and while state is 3. It cancels
 * the 500 ms linear animator running from 0 to 1, sets progress to 1, asks the host to redraw, and
 * starts a thread running actions unless one is still alive. The animator's frames go to a
 * FrameUpdateListener that is given this instance.
 */
package app.animation3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GestureHost;

public final class FantasyWorld {
    public final AnimationUpdateDispatcher dispatcher;
    public final ValueAnimator animator;
    public final ActionDispatcher actions;
    public GlowRenderer TintedDrawable;
    public float progress;
    public long lastTime;
    public boolean flipX, flipY;
    public Thread thread;
    public final Object lock = new Object();
    /**
     * update does nothing until this becomes 3.
     */
    public int state = 2;
    public boolean reversed, released;
    public final ItemList host;

    public FantasyWorld(final GestureHost s) {
        host = s;
        dispatcher = new AnimationUpdateDispatcher(s);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(new FrameUpdateListener(this));
        actions = new ActionDispatcher(this, 0);
    }

    public void draw(final Canvas c) {
        // Fields are read into locals once, so both bitmaps are drawn with the same alpha and flip
        // values.
        final float alpha = progress;
        final boolean fx = flipX, fy = flipY;
        final AnimationUpdateDispatcher anim = dispatcher;
        if (alpha == 0) {
            // fully transparent: nothing to draw
        } else {
            final Paint o;
            if (alpha == 1) {
                // At full alpha the bitmaps are drawn with no paint at all.
                o = null;
            } else {
                // the paint is created once and reused for partial alpha
                if (anim.paint == null) {
                    anim.paint = new Paint();
                }
                // Maps progress to 0–255 by truncation, so a progress of 0.5 gives 127.
                anim.paint.setAlpha((int)(alpha * 255));
                o = anim.paint;
            }
            c.drawBitmap(anim.getBitmap(true, fx), anim.getRect(true, true), anim.getRect(true, false), o);
            c.drawBitmap(anim.getBitmap(false, fy), anim.getRect(false, true), anim.getRect(false, false), o);
        }
    }

    public void update() {
        if (released || state != 3) {
            return;
        }
        final float alpha = progress;
        final boolean rev = reversed;
        if (!rev) {
            // Toggles direction: when not reversed it becomes reversed only if progress was 0, and
            // when reversed it is always cleared.
            reversed = alpha == 0;
        } else {
            reversed = false;
        }
        // The running animation is stopped before progress is reset to 1.
        animator.cancel();
        progress = 1;
        lastTime = System.currentTimeMillis();
        if (!released) {
            host.postInvalidate();
        }
        final Thread current = thread;
        // This unlocked check returns early while the worker still runs; the check is repeated
        // under the lock so that two callers cannot both start a thread.
        if (current != null && current.getState() != Thread.State.TERMINATED) {
            return;
        }
        synchronized (lock) {
            if (thread == null || thread.getState() == Thread.State.TERMINATED) {
                thread = new Thread(actions);
                thread.setName(FantasyWorld.class.getName() + "#active");
                thread.start();
            }
        }
    }
}
