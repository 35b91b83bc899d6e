/*
 * Keeps one float offset that is mirrored into translationY. SWIPE_OFFSET_Y exposes the getter and
 * setter pair so property animators can drive it.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view swiped vertically: its animated value is its vertical offset. */
public class SwipeLayout extends View {
    public float animatedValue;

    public SwipeLayout(Context context) {
        super(context);
    }

    /**
     * Both lambdas cast the target to SwipeLayout, so using this property on any other object
     * throws ClassCastException.
     */
    public static final FloatAnimProperty SWIPE_OFFSET_Y = new FloatAnimProperty("swipeOffsetY",
            target -> ((SwipeLayout) target).getAnimatedValue(),
            new FloatSetter() {
                @Override
                public void accept(Object target, float value) {
                    ((SwipeLayout) target).setAnimatedValue(value);
                }
            });

    public float getAnimatedValue() {
        return animatedValue;
    }

    /**
     * Updates the stored value and the view's translation together, so getAnimatedValue matches
     * what is drawn.
     */
    public void setAnimatedValue(float value) {
        animatedValue = value;
        setTranslationY(value);
    }
}
