package org.telegram.ui;

import java.util.ArrayList;

/** Holds the last selection made in a list: the items, their index and when they were chosen. */
public class SelectionHost {
    public final ArrayList<Object> selected = new ArrayList<>();
    public int index = -1;
    public long time;

    /** Replaces host's selection with selection, chosen at index at time. */
    public static void applySelection(SelectionHost host, long time, ArrayList selection, int index) {
        host.selected.clear();
        if (selection != null) {
            host.selected.addAll(selection);
        }
        host.index = index;
        host.time = time;
    }
}
