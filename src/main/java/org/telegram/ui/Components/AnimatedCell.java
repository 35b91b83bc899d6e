package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A cell whose animated value is its appear progress. */
public class AnimatedCell extends View {
    public float animatedValue;

    public AnimatedCell(Context context) {
        super(context);
    }

    public static float getAnimatedValue(AnimatedCell cell) {
        return cell.animatedValue;
    }
}
