/*
 * Each update sets the view's background to a colour blended by ArgbEvaluator between fromColor
 * and toColor.
 */
package org.telegram.ui.Components;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

/** Blends a view's background from one colour to another. */
public class TasteHelper {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    public final View view;
    public final int fromColor;
    public final int toColor;

    public TasteHelper(View view, int fromColor, int toColor) {
        this.view = view;
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    public static void update(TasteHelper helper, ValueAnimator animator) {
        // The animator's fraction drives this rather than its animated value, so fraction 0 gives
        // fromColor and 1 gives toColor, whatever values the animator holds.
        helper.view.setBackgroundColor((Integer) EVALUATOR.evaluate(animator.getAnimatedFraction(), helper.fromColor, helper.toColor));
    }
}
