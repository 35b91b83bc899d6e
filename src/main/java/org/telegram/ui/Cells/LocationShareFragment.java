package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

/** A list cell: a frame its subclass lays its content in. */
public class LocationShareFragment extends FrameLayout {

    public LocationShareFragment(Context context) {
        super(context);
    }
}
