package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The panel above the message field that shows inline bot results, with a spinner while a query runs. */
public class ActionPanel extends FrameLayout {
    public final ProgressBar progress;

    public ActionPanel(Context context) {
        super(context);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setSearching(boolean searching) {
        progress.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    /** Panel actions: 0 a query started, 1 it ended, 2 close the panel. */
    public static void handleAction(ActionPanel panel, int action) {
        if (action == 2) {
            panel.setSearching(false);
            panel.setVisible(false);
        } else {
            panel.setSearching(action == 0);
        }
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
