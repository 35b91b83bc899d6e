package layout;

import android.view.WindowInsets;

import metrics.Dimensions;

/** The insets a window reports: by type (API 30+) or the system window insets. */
public final class Insets {
    private final WindowInsets windowInsets;

    public Insets(WindowInsets windowInsets) {
        this.windowInsets = windowInsets;
    }

    /** The insets of the given WindowInsets.Type mask (API 30+). */
    public Dimensions getDimensions(int typeMask) {
        android.graphics.Insets i = windowInsets.getInsets(typeMask);
        return new Dimensions(i.left, i.top, i.right, i.bottom);
    }

    @SuppressWarnings("deprecation")
    public Dimensions getSystemDimensions() {
        return new Dimensions(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
    }
}
