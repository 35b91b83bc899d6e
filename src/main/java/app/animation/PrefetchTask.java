/*
 * Waits for a holder to settle before reporting it. It acts only while the recycler view is
 * attached and the holder is not pending. If the item animator is idle and every recover animation
 * has finished, it passes the view holder to the callback's onSettled; otherwise it reposts itself
 * to try again later.
 */
package app.animation;

public final class PrefetchTask
        implements Runnable {
    public final ItemTouchHelper helper;
    public final Brush holder;

    public PrefetchTask(ItemTouchHelper helper, Brush holder, int swipeDir) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (helper.mRecyclerView != null && helper.mRecyclerView.mIsAttached && !holder.isPending) {
            final GalleryData viewHolder = holder.viewHolder;
            // Holders reporting position -1 are dropped without rescheduling.
            if (viewHolder.getPosition() == -1) {
                return;
            }
            final ActionBarBase animator = helper.mRecyclerView.mItemAnimator;
            // if animator is running or we have other active recover animations, we try
            // not to move them.
            boolean preventAnimationMove = false;
            final int size = helper.mRecoverAnimations.size();
            for (int i = 0; i < size; i++) {
                if (!((Brush) helper.mRecoverAnimations.get(i)).finished) {
                    preventAnimationMove = true;
                    break;
                }
            }
            if ((animator == null || !animator.isRunning()) &&
                    !preventAnimationMove) {
                helper.mCallback.onSettled(viewHolder);
            } else {
                // Reposting retries on a later pass. The loop ends once the view detaches or the
                // holder becomes pending.
                helper.mRecyclerView.post(this);
            }
        }
    }
}
