/*
 * Each update sets the label's text colour to an ArgbEvaluator blend of fromColor and toColor.
 */
package org.telegram.ui.Components;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/** Blends a label's text colour from one colour to another. */
public class TextHelper {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    public final TextView textView;
    public final int fromColor;
    public final int toColor;

    public TextHelper(TextView textView, int fromColor, int toColor) {
        this.textView = textView;
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    public static void update(TextHelper helper, ValueAnimator animator) {
        // Uses the animator's fraction, not its value: 0 gives fromColor and 1 gives toColor, and
        // anything in between mixes the two ARGB colours.
        helper.textView.setTextColor((Integer) EVALUATOR.evaluate(animator.getAnimatedFraction(), helper.fromColor, helper.toColor));
    }
}
