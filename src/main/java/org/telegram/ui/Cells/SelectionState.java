package org.telegram.ui.Cells;

import android.util.SparseBooleanArray;

/** Which rows of a list are selected, by position. */
public class SelectionState {
    public final SparseBooleanArray selected = new SparseBooleanArray();

    public void select(int position) {
        selected.put(position, true);
    }

    public void unselect(int position) {
        selected.delete(position);
    }

    public boolean isSelected(int position) {
        return selected.get(position);
    }
}
