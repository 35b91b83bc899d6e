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

    public static void onProgress(ProgressPanel panel, int progress) {
        panel.bar.setProgress(progress);
        panel.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}
