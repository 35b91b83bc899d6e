/*
 * Two float values are stored on the panel, and each setter copies its value to a translation: the
 * first to X, the second to Y.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A panel scrolled by two animated values: its horizontal and vertical offsets. */
public class ScrollPanel extends View {
    public float animatedValue;

    public ScrollPanel(Context context) {
        super(context);
    }

    public float secondValue;

    public static float getFirstValue(ScrollPanel panel) {
        return panel.animatedValue;
    }

    public static float getSecondValue(ScrollPanel panel) {
        return panel.secondValue;
    }

    public static void setFirstValue(ScrollPanel panel, float value) {
        // The getters read the stored field, not the view's translation, so values must be set
        // through these setters for the two to match.
        panel.animatedValue = value;
        panel.setTranslationX(value);
    }

    public static void setSecondValue(ScrollPanel panel, float value) {
        panel.secondValue = value;
        panel.setTranslationY(value);
    }
}
