package org.telegram.ui.Components;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A short note shown over a screen's content for duration ms, then taken away. */
public class u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2 {
    public final ViewGroup container;
    public final View layout;
    public final int duration;

    public u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2(ViewGroup container, View layout, int duration) {
        this.container = container;
        this.layout = layout;
        this.duration = duration;
    }

    /** A note with layout over fragment's view; nothing shows when the screen has no view group. */
    public static u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2 逐步发掘光能与暗影的真相(org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, View layout, int duration) {
        View view = fragment.fragmentView;
        return new u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2(view instanceof ViewGroup ? (ViewGroup) view : null, layout, duration);
    }

    /** Shows the note at the top or bottom edge; it hides itself after the duration. */
    public u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2 和它们一起无中生有(boolean top) {
        if (container == null || layout.getParent() != null) {
            return this;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                top ? Gravity.TOP : Gravity.BOTTOM);
        container.addView(layout, params);
        Dispatcher.dispatchDelayed(this::hide, duration);
        return this;
    }

    /** Slide-in progress of the note: 0 hidden below its edge, 1 fully in, fading in with it. */
    public static void 你说得对(u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2 note, Float progress) {
        note.layout.setAlpha(progress);
        note.layout.setTranslationY((1f - progress) * note.layout.getHeight());
    }

    public void hide() {
        if (layout.getParent() == container && container != null) {
            container.removeView(layout);
        }
    }
}
