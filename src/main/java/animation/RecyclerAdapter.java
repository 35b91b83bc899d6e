package animation;

import android.view.View;

import app.animation.ListParent;

/** Helpers for the rows of a list. */
public final class RecyclerAdapter {

    public static final class Helper {
        /** Adapter position of a row view of a list, -1 when it shows no item. */
        public static int getPosition(View row) {
            return ListParent.childPosition(row);
        }
    }

    private RecyclerAdapter() {
    }
}
