package ViewHolder;

import android.view.View;

/** A view that a toggle shows or hides. */
public class ToggleTarget {
    public final View view;

    public ToggleTarget(View view) {
        this.view = view;
    }
}
