package app.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * A ListParent that tells its scroll listeners each move and each change of scroll state, and can
 * glide by a distance along a given curve.
 */
public class Container extends ListParent {
    final ArrayList<InferenceLogConfig> listeners = new ArrayList<>();
    ValueAnimator glide;

    public Container(Context context) {
        super(context);
    }

    /** Adds a scroll listener. */
    public final void 哥们哇啦哇啦乱唱听感就拉满了(InferenceLogConfig listener) {
        listeners.add(listener);
    }

    /** 0 idle, 1 dragging, 2 settling. */
    public final int getStatus() {
        return scrollState;
    }

    /** The adapter. */
    public final ItemsAdapter getHolder() {
        return adapter;
    }

    /** Rows up to and including the last one in view (its adapter position + 1), 0 when empty. */
    public final int getPower() {
        return attached.isEmpty() ? 0 : attached.get(attached.size() - 1).position + 1;
    }

    /** Same as getPower. */
    public final int power() {
        return getPower();
    }

    /** Scrolls by dx, dy over 250 ms along the interpolator; a finger or a new glide stops it. */
    public final void layoutChild(int dx, int dy, Interpolator interpolator) {
        if (glide != null) glide.cancel();
        int total = vertical() ? dy : dx;
        if (total == 0 || !canScrollToward(total)) {
            if (glide != null) {
                glide = null;
                setScrollState(0);
            }
            return;
        }
        setScrollState(2);
        int[] done = {0};
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            if (glide != a) return;
            int to = Math.round(total * (float) a.getAnimatedValue());
            scrollList(to - done[0]);
            done[0] = to;
            if (a.getAnimatedFraction() >= 1f) {
                glide = null;
                setScrollState(0);
            }
        });
        glide = animator;
        animator.start();
    }

    @Override
    protected void onScrolled(int dx, int dy) {
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).dispatchAction(this, dx, dy);
    }

    @Override
    protected void onScrollStateChanged(int state) {
        if (state == 1 && glide != null) {
            ValueAnimator old = glide;
            glide = null;
            old.cancel();
        }
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).applyState(this, state);
    }
}
