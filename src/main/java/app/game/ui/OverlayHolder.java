/*
 * Keeps both children stacked in one frame that fills its parent's width and wraps its height.
 * setExpanded drives progress from its current value toward 1 or 0 over 250 ms, and
 * controlAnimation cross-fades the two children by that value.
 */
package app.game.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame holding a collapsed and an expanded child (views[0], views[1]); expanding animates the
 * frame's height between theirs and cross-fades the two.
 */
public class OverlayHolder {
    public final FrameLayout view;
    public final View[] views;
    public float progress;
    public ValueAnimator animator;

    public OverlayHolder(Context context, View collapsed, View expanded) {
        view = new FrameLayout(context);
        views = new View[]{collapsed, expanded};
        view.addView(collapsed);
        view.addView(expanded);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The expanded child starts hidden, matching a progress of 0.
        expanded.setAlpha(0.0F);
        expanded.setVisibility(View.INVISIBLE);
    }

    public void setExpanded(boolean expanded) {
        // Cancelling first lets a reversal start from the current progress instead of a jump.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, expanded ? 1.0F : 0.0F);
        animator.addUpdateListener(new CanvasView(this, 0));
        animator.addUpdateListener(new CanvasView(this, 1));
        animator.setDuration(250);
        animator.start();
    }

    public static void controlAnimation(OverlayHolder holder, ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        holder.progress = value;
        holder.views[0].setAlpha(1.0F - value);
        holder.views[1].setAlpha(value);
        // The collapsed child hides only at exactly 1 and the expanded only at exactly 0, so both
        // show during the fade.
        holder.views[0].setVisibility(value < 1.0F ? View.VISIBLE : View.INVISIBLE);
        holder.views[1].setVisibility(value > 0.0F ? View.VISIBLE : View.INVISIBLE);
    }
}
