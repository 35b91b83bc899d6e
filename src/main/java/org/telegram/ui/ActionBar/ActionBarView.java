package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;

/** A top bar with a slot at its leading edge (a back button, an avatar ...). */
public class ActionBarView extends FrameLayout {
    private View leadingView;

    public ActionBarView(Context context) {
        super(context);
    }

    /** Puts a view in the leading slot; anything that is not a view just empties the slot. */
    public void setLeadingView(Object leading) {
        if (leadingView != null) {
            removeView(leadingView);
            leadingView = null;
        }
        if (leading instanceof View) {
            leadingView = (View) leading;
            addView(leadingView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, Gravity.START));
        }
    }
}
