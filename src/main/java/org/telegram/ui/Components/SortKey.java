package org.telegram.ui.Components;

/** A key to sort by: its text and, for equal texts, its index. */
public class SortKey {
    public final String text;
    public final int index;

    public SortKey(String text, int index) {
        this.text = text;
        this.index = index;
    }
}
