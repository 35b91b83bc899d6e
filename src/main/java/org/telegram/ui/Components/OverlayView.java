package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view drawn over a sticker cell; isVisible is false while it is hidden by its owner. */
public class OverlayView extends View {
    public boolean isVisible;

    public OverlayView(Context context) {
        super(context);
    }
}
