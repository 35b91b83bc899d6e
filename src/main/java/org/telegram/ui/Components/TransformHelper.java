package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Turns a view from one angle to another (degrees), e.g. an arrow flipping when a section opens. */
public class TransformHelper {
    public final View view;
    public final float fromDegrees;
    public final float toDegrees;

    public TransformHelper(View view, float fromDegrees, float toDegrees) {
        this.view = view;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    public static void update(TransformHelper helper, ValueAnimator animator) {
        helper.view.setRotation(helper.fromDegrees + (helper.toDegrees - helper.fromDegrees) * animator.getAnimatedFraction());
    }
}
