package org.telegram.ui.Components;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.anim.ShimmerView;
import effects.GradientConfig;

/** A task posted for a view; kind picks what it does to it. */
public class uw implements Runnable {
    public final int kind;
    public final View view;

    public uw(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // the second, lighter tick after a needle settles
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                break;
            case 23:
                // a caption's link long press was handled: its highlight goes
                ((Qf) view).clearPressedLink();
                break;
            case 26: {
                // starts one sweep of the shimmer band across the view
                ShimmerView shimmer = (ShimmerView) view;
                if (shimmer.gradient == null) {
                    shimmer.gradient = GradientConfig.band(shimmer.gradientConfig.fillColor);
                    shimmer.sweepShader = GradientConfig.band(shimmer.gradientConfig.strokeColor);
                }
                shimmer.startTime = System.currentTimeMillis();
                shimmer.animating = true;
                shimmer.invalidate();
                break;
            }
            default:
                view.invalidate();
                break;
        }
    }
}
