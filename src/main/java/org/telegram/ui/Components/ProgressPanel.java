/*
 * Wraps a horizontal 0..100 progress bar in a frame and exposes static getters and setters for two
 * animated values: a 0..1 fill that is scaled onto the bar, and an alpha for the whole panel.
 * onProgress instead takes a whole percentage and also drives the panel's visibility.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A panel with a percentage bar; it hides itself once the work reaches 100. */
public class ProgressPanel extends FrameLayout {
    public final ProgressBar bar;

    public ProgressPanel(Context context) {
        super(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Animated values: the bar's fill (0..1) and the panel's alpha. */
    public float firstValue, secondValue = 1f;

    public static float getFirstValue(ProgressPanel panel) {
        return panel.firstValue;
    }

    public static float getSecondValue(ProgressPanel panel) {
        return panel.secondValue;
    }

    public static void setFirstValue(ProgressPanel panel, float value) {
        panel.firstValue = value;
        // Scales the fraction onto the bar's 0..100 range, so 0.456 rounds to 46.
        panel.bar.setProgress(Math.round(value * panel.bar.getMax()));
    }

    public static void setSecondValue(ProgressPanel panel, float value) {
        panel.secondValue = value;
        panel.setAlpha(value);
    }

    public static void onProgress(ProgressPanel panel, int progress) {
        panel.bar.setProgress(progress);
        // A value of 100 or more hides the panel, and any lower value shows it again.
        panel.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}
