package org.telegram.ui.Components;

import java.util.ArrayList;

import org.telegram.ui.Cells.RowCell;

/** Items cycled through by a tap on a row: each tap shows the next item in the row. */
public class ItemList {
    public final ArrayList<String> items = new ArrayList<>();
    public int current = -1;

    public static void bindItems(ItemList list, RowCell row) {
        if (list.items.isEmpty()) {
            return;
        }
        list.current = (list.current + 1) % list.items.size();
        row.setText(list.items.get(list.current));
    }
}
