package org.telegram.ui.Components;

/** One row's data in a cell host: its id, title and subtitle. */
public class CellItem {
    public final long id;
    public final String title;
    public final String subtitle;

    public CellItem(long id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
