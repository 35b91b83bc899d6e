/*
 * List item animator that brings views in by animating alpha and scale up to 1 over 220 ms, and
 * takes them out by animating alpha and scale down to 0. Each started animation records its holder
 * in the inherited add or remove list and gets a DelayedTask listener built from this animator,
 * the holder, the view and the view's animator.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

import app.animation.BaseRatio;
import app.animation.ListViewHolder;

public final class FadeItemAnimator extends BaseRatio
{
    // Give the listener access to the running animation lists of an animator.
    public static ArrayList getAddAnimations(FadeItemAnimator animator) {
        return animator.mAddAnimations;
    }

    public static ArrayList getRemoveAnimations(FadeItemAnimator animator) {
        return animator.mRemoveAnimations;
    }

    @Override
    public final void animateAdd(ListViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator viewPropertyAnimator = view.animate();
        mAddAnimations.add(holder);
        // Targets full opacity and full size, so a view whose scale was zeroed by resetAnimation
        // grows from nothing.
        viewPropertyAnimator.alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(220L)
                .setListener(new DelayedTask(this, holder, view, viewPropertyAnimator)).start();
    }

    @Override
    public final long getAddDuration() {
        // Reports 0 to callers, separately from the 220 ms the add animation itself runs.
        return 0L;
    }

    @Override
    public final void animateRemove(ListViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator viewPropertyAnimator = view.animate();
        mRemoveAnimations.add(holder);
        // Duration comes from the inherited getRemoveAnimationDuration, not from getRemoveDuration
        // below.
        viewPropertyAnimator.setDuration(getRemoveAnimationDuration()).alpha(0.0F).scaleX(0.0F).scaleY(0.0F)
                .setListener(new DelayedTask(this, holder, viewPropertyAnimator, view)).start();
    }

    @Override
    public final long getChangeDuration() {
        return 220L;
    }

    @Override
    public final long getStaggerDelay(long removeDuration, long moveDuration, long changeDuration) {
        // No stagger: removals, moves and changes are not delayed by each other's durations.
        return 0L;
    }

    @Override
    public final long getRemoveDuration() {
        return 220L;
    }

    @Override
    public final void resetAnimation(ListViewHolder holder) {
        super.resetAnimation(holder);
        // Applied after the base reset so the view stays at zero scale until an add animation
        // grows it.
        holder.itemView.setScaleX(0.0F);
        holder.itemView.setScaleY(0.0F);
    }
}
