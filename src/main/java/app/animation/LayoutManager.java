package app.animation;

import android.view.View;

/** The kind of a list row view, as its tag holds it (an Integer); untagged rows are kind 0. */
public final class LayoutManager {
    private LayoutManager() {
    }

    public static int viewKindOf(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof Integer ? (Integer) tag : 0;
    }
}
