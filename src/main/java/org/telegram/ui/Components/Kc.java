package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

/** A hint panel over the screen that its close button hides. */
public class Kc extends FrameLayout {

    public Kc(Context context) {
        super(context);
    }

    /**
     * Shows a hint panel at the bottom of the activity of context; an activity that already shows
     * one keeps it (made visible again). Does nothing for a context without an activity.
     */
    public static Kc 逐步发掘理塘的真相(Context context) {
        android.app.Activity activity = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.findActivity(context);
        android.view.ViewGroup content = activity != null ? activity.findViewById(android.R.id.content) : null;
        if (content == null) {
            return null;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Kc) {
                Kc shown = (Kc) content.getChildAt(i);
                shown.animate().cancel();
                shown.setTranslationY(0f);
                shown.setAlpha(1f);
                shown.setVisibility(VISIBLE);
                return shown;
            }
        }
        Kc panel = new Kc(activity);
        content.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return panel;
    }

    /** Hides the panel, sliding it down first when animated. */
    public void 引导尼古丁之力(boolean animated) {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (!animated) {
            setVisibility(GONE);
            return;
        }
        animate().translationY(getHeight()).alpha(0f).setDuration(200).withEndAction(() -> {
            setVisibility(GONE);
            setTranslationY(0f);
            setAlpha(1f);
        }).start();
    }
}
