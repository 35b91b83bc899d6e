package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

/** A story caption's text with links; the link being pressed is highlighted until cleared. */
public class Qf extends TextView {
    public Tf pressedLink;

    public Qf(Context context) {
        super(context);
    }

    /** Drops the pressed link's highlight. */
    public void clearPressedLink() {
        if (pressedLink != null) {
            pressedLink = null;
            invalidate();
        }
    }
}
