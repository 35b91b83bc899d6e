/*
 * The list forwards touches to onTouch once attachToList has made this helper its touchHelper. A
 * down remembers the row under the finger; a move past touch slop that is more sideways than
 * vertical, in an allowed direction, selects that row, claims the gesture from the parent and then
 * translates the row with the finger. Up or cancel calls settle, which runs a Brush from the
 * current offset to 0 or a full width away and, when it slid out, posts a PrefetchTask with the
 * brush and direction.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * Swipe-to-dismiss for the rows of a ListParent: a sideways drag moves the row with the finger;
 * let go past half its width (or flung) it slides out and, once every row animation is idle, the
 * callback settles it; otherwise it slides back.
 */
public final class ItemTouchHelper {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    public abstract static class Callback {
        /** Directions (LEFT | RIGHT) the row may be swiped in; 0 keeps it in place. */
        public int getSwipeDirections(GalleryData holder) {
            return LEFT | RIGHT;
        }

        /** The row was swiped out and came to rest: drop its item from the adapter now. */
        public abstract void onSettled(GalleryData holder);
    }

    public final Callback mCallback;
    public ListParent mRecyclerView;
    public final ArrayList<Brush> mRecoverAnimations = new ArrayList<>();
    GalleryData candidate, selected;
    float downX, downY, dx;
    VelocityTracker velocityTracker;
    int touchSlop, minFling;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToList(ListParent list) {
        // Detaching from the previous list first leaves only one list routing touches here.
        if (mRecyclerView != null) mRecyclerView.touchHelper = null;
        mRecyclerView = list;
        if (list != null) {
            list.touchHelper = this;
            ViewConfiguration config = ViewConfiguration.get(list.getContext());
            touchSlop = config.getScaledTouchSlop();
            // Flings must beat ten times the platform minimum; if that minimum were 50 px/s, 500
            // px/s would be needed.
            minFling = config.getScaledMinimumFlingVelocity() * 10;
        }
    }

    /** Returns true while this helper owns the gesture. */
    boolean onTouch(ListParent list, MotionEvent ev) {
        // Created on the first event and recycled on up or cancel, so each gesture measures its
        // own velocity.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                selected = null;
                View row = list.findRowUnder(downX, downY);
                // A down between rows leaves candidate null, and nothing can be swiped in that
                // gesture.
                candidate = row == null ? null : ListParent.holderFor(row);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = ev.getX() - downX, moveY = ev.getY() - downY;
                // With slop 8, a move of (-12, 5) selects the row only if LEFT is allowed, nothing
                // is selected yet and the list itself is not dragging.
                if (selected == null && candidate != null && !list.dragging && Math.abs(moveX) > touchSlop && Math.abs(moveX) > Math.abs(moveY)
                        && (mCallback.getSwipeDirections(candidate) & (moveX < 0 ? LEFT : RIGHT)) != 0) {
                    selected = candidate;
                    if (list.getParent() != null) list.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (selected == null) return false;
                int dirs = mCallback.getSwipeDirections(selected);
                // Movement in a disallowed direction pins the row at 0: with only RIGHT allowed,
                // moveX -30 gives dx 0.
                dx = moveX < 0 ? ((dirs & LEFT) != 0 ? moveX : 0) : ((dirs & RIGHT) != 0 ? moveX : 0);
                selected.itemView.setTranslationX(dx);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean owned = selected != null;
                if (owned) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    boolean flung = Math.abs(velocity) > minFling && Math.signum(velocity) == Math.signum(dx);
                    // Cancel never dismisses; an up does when the offset is non-zero and either
                    // exceeds half the width (201 px on a 400 px row) or a fling has the same sign
                    // as the offset.
                    boolean out = ev.getActionMasked() == MotionEvent.ACTION_UP && dx != 0
                            && (Math.abs(dx) > selected.itemView.getWidth() / 2f || flung);
                    settle(list, selected, out);
                }
                selected = candidate = null;
                velocityTracker.recycle();
                velocityTracker = null;
                return owned;
            }
        }
        return false;
    }

    void settle(final ListParent list, final GalleryData holder, final boolean out) {
        final View view = holder.itemView;
        float from = view.getTranslationX();
        // The side is taken from the current translation; an offset of exactly 0 counts as RIGHT.
        final int direction = from < 0 ? LEFT : RIGHT;
        // Slid out, the row ends one full width off toward the side it was dragged; otherwise it
        // returns to 0.
        float to = out ? Math.signum(from) * view.getWidth() : 0f;
        final Brush brush = new Brush(from, 0f, to, 0f, 250L);
        brush.viewHolder = holder;
        brush.animator.addUpdateListener(animation -> {
            brush.update();
            view.setTranslationX(brush.x);
        });
        brush.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRecoverAnimations.remove(brush);
                if (out) {
                    // The follow-up is posted to the list's message queue, so it runs after this
                    // animator callback returns rather than inside it.
                    list.post(new PrefetchTask(ItemTouchHelper.this, brush, direction));
                }
            }
        });
        mRecoverAnimations.add(brush);
        brush.start();
    }
}
