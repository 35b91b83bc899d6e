package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

/** Base of the photo paint editor's screens, whose tab switches share one animation listener. */
public abstract class gr extends FrameLayout {

    public gr(Context context) {
        super(context);
    }
}
