/*
 * Each animate call records its holder in one of three lists and starts a ViewPropertyAnimator on
 * the row view; the end listener resets alpha, scale and translation and drops the holder, so
 * isRunning is true while any list still holds one. A finished remove asks the owning list to drop
 * the row, a finished add invalidates it, and a finished move reports nowhere. Start delays are
 * read from which lists are non-empty when an animation starts.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * Animates the rows of a ListParent when items are added (fade in), removed (fade out) or moved
 * (slide from the old place). Adds wait for removes and moves unless getStaggerDelay says otherwise.
 */
public abstract class BaseRatio extends ActionBarBase {
    /**
     * Raw lists of ListViewHolder; a holder stays in its list from its animate call until its
     * animation ends.
     */
    public final ArrayList mAddAnimations = new ArrayList();
    public final ArrayList mRemoveAnimations = new ArrayList();
    public final ArrayList mMoveAnimations = new ArrayList();
    /**
     * While null, dispatchAddFinished and dispatchRemoveFinished do nothing.
     */
    ListParent list;

    public long getAddDuration() {
        return 120L;
    }

    public long getRemoveDuration() {
        return 120L;
    }

    public long getMoveDuration() {
        return 250L;
    }

    public long getChangeDuration() {
        return 250L;
    }

    public final long getRemoveAnimationDuration() {
        return getRemoveDuration();
    }

    /** Delay before adds start, given the lengths of the phases running before them. */
    public long getStaggerDelay(long removeDuration, long moveDuration, long changeDuration) {
        // With the defaults and both removes and moves running, adds wait 120 + max(250, 0) = 370
        // ms; with neither running they start at once.
        return removeDuration + Math.max(moveDuration, changeDuration);
    }

    /** Scale an added row grows from and a removed row shrinks to; 1 keeps the size. */
    public float getRatio(View view) {
        return 1f;
    }

    /** Puts a holder in the state its add animation starts from. */
    public void resetAnimation(ListViewHolder holder) {
        View view = holder.itemView;
        // Cancelling first keeps a running animation from overwriting the start values set below.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setScaleX(getRatio(view));
        view.setScaleY(getRatio(view));
    }

    public void animateAdd(final ListViewHolder holder) {
        final View view = holder.itemView;
        mAddAnimations.add(holder);
        // The change phase is passed as 0, so only removes and moves running at this moment delay
        // the add.
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAddDuration())
                .setStartDelay(getStaggerDelay(mRemoveAnimations.isEmpty() ? 0 : getRemoveDuration(), mMoveAnimations.isEmpty() ? 0 : getMoveDuration(), 0))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator keeps its listener and delay for later animations on
                        // the same view, so both are cleared here or the next animation would
                        // inherit them.
                        view.animate().setListener(null).setStartDelay(0);
                        view.setAlpha(1f);
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        mAddAnimations.remove(holder);
                        dispatchAddFinished(holder);
                    }
                }).start();
    }

    public void animateRemove(final ListViewHolder holder) {
        final View view = holder.itemView;
        mRemoveAnimations.add(holder);
        // The row fades to 0 and shrinks to getRatio; its values are put back to 1 at the end so a
        // reused view shows normally.
        view.animate().alpha(0f).scaleX(getRatio(view)).scaleY(getRatio(view)).setDuration(getRemoveAnimationDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setAlpha(1f);
                view.setScaleX(1f);
                view.setScaleY(1f);
                mRemoveAnimations.remove(holder);
                dispatchRemoveFinished(holder);
            }
        }).start();
    }

    public void animateMove(final ListViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // The view already sits at its new place; the offset puts it back where it was, e.g.
        // moving from y 100 to y 40 gives translationY 60, which then animates to 0.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        mMoveAnimations.add(holder);
        view.animate().translationX(0f).translationY(0f).setDuration(getMoveDuration())
                .setStartDelay(mRemoveAnimations.isEmpty() ? 0 : getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null).setStartDelay(0);
                        view.setTranslationX(0f);
                        view.setTranslationY(0f);
                        mMoveAnimations.remove(holder);
                    }
                }).start();
    }

    public final void dispatchAddFinished(ListViewHolder holder) {
        if (list != null) list.invalidate();
    }

    /** The removed row leaves the list once its animation ends. */
    public final void dispatchRemoveFinished(ListViewHolder holder) {
        if (list != null) list.removeDisappeared(holder);
    }

    @Override
    public final boolean isRunning() {
        return !mAddAnimations.isEmpty() || !mRemoveAnimations.isEmpty() || !mMoveAnimations.isEmpty();
    }
}
