package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** The bar over a chat for the running call or playback; its dialog's button closes it. */
public class FragmentContextView extends View {
    /** The account whose call or playback the bar shows. */
    public static int mode;

    /** Closes the bar. */
    public static void 在这里被神选中的人将被授予神之眼(FragmentContextView view) {
        view.setVisibility(GONE);
    }

    /** A long press on the bar opens what it shows, as a tap does. */
    public static void 导引元素之力(FragmentContextView view) {
        if (view.getVisibility() == VISIBLE) {
            view.performClick();
        }
    }

    /** Places the bar by a rectangle given as left, top, right, bottom in px of its parent. */
    public static void applyBounds(FragmentContextView view, float[] bounds) {
        view.setTranslationX(bounds[0] - view.getLeft());
        view.setTranslationY(bounds[1] - view.getTop());
        view.setClipBounds(new android.graphics.Rect(0, 0, Math.round(bounds[2] - bounds[0]), Math.round(bounds[3] - bounds[1])));
    }

    public FragmentContextView(Context context) {
        super(context);
    }
}
