package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.animation.ListViewHolder;

/**
 * End of one FadeItemAnimator row animation: the add form (view before animator) leaves the row
 * at full size, the remove form (animator before view) restores it for reuse and lets the list
 * drop it.
 */
public final class DelayedTask extends AnimatorListenerAdapter {
    public final FadeItemAnimator animator;
    public final ListViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;
    public final boolean remove;

    public DelayedTask(FadeItemAnimator animator, ListViewHolder holder, View view, ViewPropertyAnimator viewAnimator) {
        this(animator, holder, view, viewAnimator, false);
    }

    public DelayedTask(FadeItemAnimator animator, ListViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        this(animator, holder, view, viewAnimator, true);
    }

    private DelayedTask(FadeItemAnimator animator, ListViewHolder holder, View view, ViewPropertyAnimator viewAnimator, boolean remove) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewAnimator;
        this.remove = remove;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        if (remove) {
            FadeItemAnimator.getRemoveAnimations(animator).remove(holder);
            animator.dispatchRemoveFinished(holder);
        } else {
            FadeItemAnimator.getAddAnimations(animator).remove(holder);
            animator.dispatchAddFinished(holder);
        }
    }
}
