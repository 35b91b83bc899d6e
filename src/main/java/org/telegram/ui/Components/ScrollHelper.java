/*
 * Each update call places the view's vertical scroll between fromY and toY by the animator's
 * fraction, keeping the current horizontal scroll.
 */
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Scrolls a view smoothly from one vertical offset to another (px). */
public class ScrollHelper {
    public final View view;
    public final int fromY;
    public final int toY;

    public ScrollHelper(View view, int fromY, int toY) {
        this.view = view;
        this.fromY = fromY;
        this.toY = toY;
    }

    public static void update(ScrollHelper helper, ValueAnimator animator) {
        // For example, fromY 0, toY 100 and fraction 0.25 round to 25.
        helper.view.scrollTo(helper.view.getScrollX(), Math.round(helper.fromY + (helper.toY - helper.fromY) * animator.getAnimatedFraction()));
    }
}
