/*
 * Holds an expand progress and applies it as a vertical scale.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view that expands: its animated value (0..1) scales its height. */
public class ExpandableLayout extends View {
    public float animatedValue;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public static float getAnimatedValue(ExpandableLayout view) {
        return view.animatedValue;
    }

    public void setAnimatedValue(float value) {
        animatedValue = value;
        // The scale pivots at the view's centre by default and leaves its layout height unchanged.
        setScaleY(value);
        invalidate();
    }
}
