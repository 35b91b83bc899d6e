package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Fades a view with an animator running from 0 (hidden) to 1 (shown); at 0 it is made invisible. */
public class AlphaHelper {
    public final View view;

    public AlphaHelper(View view) {
        this.view = view;
    }

    public static void update(AlphaHelper helper, ValueAnimator animator) {
        float alpha = (Float) animator.getAnimatedValue();
        helper.view.setAlpha(alpha);
        helper.view.setVisibility(alpha <= 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
