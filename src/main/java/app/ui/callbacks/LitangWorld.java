/*
 * Moves one float property of a view from its current value to a target with a decelerating
 * ValueAnimator, estimating velocity on each frame. It reports every stop to the end listeners
 * with the final value. Starting a new run cancels the running one first, so listeners hear that
 * cancel before the new run begins.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves one float property of a view to a final value, decelerating, and tells its end listeners
 * when it stops (at rest, or cancelled on the way).
 */
public class LitangWorld {
    public final View view;
    public final Property<View, Float> property;
    public final ArrayList<BattleListener> endListeners = new ArrayList<>();
    private ValueAnimator animator;
    private float velocity;
    private boolean canceled;

    public LitangWorld(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
    }

    public LitangWorld addEndListener(BattleListener listener) {
        endListeners.add(listener);
        return this;
    }

    public void animateToFinalPosition(float value, long duration) {
        cancel();
        // The flag is reset after cancel(), because the old run's cancel has already been reported
        // and must not mark this run.
        canceled = false;
        animator = ValueAnimator.ofFloat(property.get(view), value).setDuration(duration);
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            long dt = Math.max(1, a.getCurrentPlayTime());
            // Velocity is in units per second, from the change since the last frame over the play
            // time capped at 16 ms: a 2-unit step gives 2 * 1000 / 16 = 125.
            velocity = (v - property.get(view)) * 1000f / Math.min(dt, 16);
            property.set(view, v);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before dispatch, so isRunning() is already false inside listeners.
                animator = null;
                float v = property.get(view);
                // Only a cancelled run reports its last velocity; a run that reached its target
                // reports 0.
                float speed = canceled ? velocity : 0f;
                // Iterates over a copy, so listeners may add or remove listeners while being told.
                for (BattleListener l : new ArrayList<>(endListeners)) {
                    l.dispatch(LitangWorld.this, canceled, v, speed);
                }
            }
        });
        animator.start();
    }

    public boolean isRunning() {
        return animator != null;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
