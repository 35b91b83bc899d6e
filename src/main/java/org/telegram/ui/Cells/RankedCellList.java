package org.telegram.ui.Cells;

/** A list of ranked cells; mode is the order it was last sorted in. */
public final class RankedCellList {
    public static int mode;

    private RankedCellList() {
    }
}
