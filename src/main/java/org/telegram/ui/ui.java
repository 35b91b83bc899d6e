package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen listing rows; a posted call removes one row. */
public class ui extends BaseFragment {
    public final ArrayList<CharSequence> rows = new ArrayList<>();

    /** Removes the row at position; a position no longer listed is ignored. */
    public static void 导引光能之力(ui screen, int position) {
        if (position >= 0 && position < screen.rows.size()) {
            screen.rows.remove(position);
        }
    }
}
