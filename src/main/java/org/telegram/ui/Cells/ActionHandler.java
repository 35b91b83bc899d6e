package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

/** A story viewer's row; rows the panel's filter leaves out are shown shrunk. */
public class ActionHandler extends FrameLayout {

    public ActionHandler(Context context) {
        super(context);
    }

    /** Scales the row's content to scale, sliding there when animated. */
    public void setScale(float scale, boolean animated) {
        animate().cancel();
        if (animated) {
            animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
