package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Moves a dragged item from where it was let go back to its target offset. fraction is fed by
 * FractionUpdateListener; update() turns it into the current x and y.
 */
public class Brush {

    public final float startDx, startDy, targetX, targetY;

    public final ValueAnimator animator;

    public float fraction;

    public float x, y;

    public boolean isPending;

    public boolean finished;

    /** The row being moved. */
    public GalleryData viewHolder;

    public Brush(float startDx, float startDy, float targetX, float targetY, long duration) {
        this.startDx = startDx;
        this.startDy = startDy;
        this.targetX = targetX;
        this.targetY = targetY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new FractionUpdateListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fraction = 1f;
                finished = true;
            }
        });
        x = startDx;
        y = startDy;
    }

    public void start() {
        isPending = false;
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    public void update() {
        x = startDx == targetX ? startDx : startDx + fraction * (targetX - startDx);
        y = startDy == targetY ? startDy : startDy + fraction * (targetY - startDy);
    }
}
