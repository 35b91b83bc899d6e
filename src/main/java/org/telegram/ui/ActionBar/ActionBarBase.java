package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A screen's top bar: its title, and a subtitle showing "updating..." while a request runs. */
public class ActionBarBase extends FrameLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    /** The request the bar waits for; 0 when none. */
    public int requestId;

    public ActionBarBase(Context context) {
        super(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
    }

    public void setLoading(int requestId) {
        this.requestId = requestId;
        subtitleView.setText(requestId != 0 ? "updating..." : "");
    }
}
