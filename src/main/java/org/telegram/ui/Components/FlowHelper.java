/*
 * Grows or shrinks a view's real layout height on each animator frame, so the views around it move
 * too.
 */
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Expands or collapses a view by animating its layout height between two sizes in px. */
public class FlowHelper {
    public final View view;
    public final int fromHeight;
    public final int toHeight;

    public FlowHelper(View view, int fromHeight, int toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    public static void update(FlowHelper helper, ValueAnimator animator) {
        ViewGroup.LayoutParams params = helper.view.getLayoutParams();
        // For example, going from 0 to 200 px at fraction 0.25 gives 50 px.
        params.height = Math.round(helper.fromHeight + (helper.toHeight - helper.fromHeight) * animator.getAnimatedFraction());
        // Setting the params again is what asks for a new layout; changing the height field alone
        // does not.
        helper.view.setLayoutParams(params);
    }
}
