/*
 * Nothing is drawn here: each static setter stores its progress and applies it at once to view
 * properties, and each getter returns the stored value. Show and expand act on the panel itself;
 * switch and fade act on every child.
 */
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A panel animated by four progresses: show (slides up and fades in), expand (grows to full
 * height), switch (cross-moves its content sideways) and fade (dims its content).
 */
public class AnimatedPanel extends FrameLayout {
    float showProgress, expandProgress, switchProgress, fadeProgress;

    public AnimatedPanel(Context context) {
        super(context);
    }

    public static float getShowProgress(AnimatedPanel panel) {
        return panel.showProgress;
    }

    public static void setShowProgress(AnimatedPanel panel, float value) {
        panel.showProgress = value;
        panel.setAlpha(value);
        // At 0 the panel sits the whole Dispatcher.sumWithOffset(48f) offset below its place and
        // is transparent; at 1 it is in place and opaque. At 0.5 it has half the offset and alpha
        // 0.5.
        panel.setTranslationY((1f - value) * Dispatcher.sumWithOffset(48f));
    }

    public static float getExpandProgress(AnimatedPanel panel) {
        return panel.expandProgress;
    }

    public static void setExpandProgress(AnimatedPanel panel, float value) {
        panel.expandProgress = value;
        // Pivoting on the bottom edge keeps that edge fixed, so the panel grows upward from half
        // height at 0 to full height at 1.
        panel.setPivotY(panel.getHeight());
        panel.setScaleY(0.5f + 0.5f * value);
    }

    public static float getSwitchProgress(AnimatedPanel panel) {
        return panel.switchProgress;
    }

    public static void setSwitchProgress(AnimatedPanel panel, float value) {
        panel.switchProgress = value;
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Each child moves left by value times the panel width, so at 1 every child is one
            // full width to the left.
            panel.getChildAt(i).setTranslationX(-value * panel.getWidth());
        }
    }

    public static float getFadeProgress(AnimatedPanel panel) {
        return panel.fadeProgress;
    }

    public static void setFadeProgress(AnimatedPanel panel, float value) {
        panel.fadeProgress = value;
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Only the children dim, so this stacks with the panel's own alpha from show progress;
            // 0 leaves them opaque and 1 hides them.
            panel.getChildAt(i).setAlpha(1f - value);
        }
    }
}
