package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view that fades: its animated value is its alpha. */
public class FadingView extends View {
    public float animatedValue;

    public FadingView(Context context) {
        super(context);
    }

    public static float getAnimatedValue(FadingView view) {
        return view.animatedValue;
    }

    public void setAnimatedValue(float value) {
        animatedValue = value;
        setAlpha(value);
    }
}
