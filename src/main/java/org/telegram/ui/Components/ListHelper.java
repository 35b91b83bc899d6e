package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Lets the rows of a list appear one after another, top down: each fades in and rises into place. */
public class ListHelper {
    public final ViewGroup list;

    public ListHelper(ViewGroup list) {
        this.list = list;
    }

    public static void update(ListHelper helper, ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        int count = helper.list.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = helper.list.getChildAt(i);
            float value = Dispatcher.interpolate(progress, i, count, 3f);
            child.setAlpha(value);
            child.setTranslationY((1f - value) * LayoutHelper.dp(12));
        }
    }
}
