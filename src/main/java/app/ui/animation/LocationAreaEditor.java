package app.ui.animation;

import android.view.View;

/** Where a story's location areas are edited; id tags the view that shows them. */
public final class LocationAreaEditor {
    public static final int id = View.generateViewId();

    private LocationAreaEditor() {
    }
}
