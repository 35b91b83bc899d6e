package org.telegram.ui.Cells;

/** A cell laid out by its list order; mode is the order the list was last sorted in. */
public final class OrderedCell {
    public static int mode;

    private OrderedCell() {
    }
}
