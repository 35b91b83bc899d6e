package org.telegram.ui.Components;

/** An entry with a date (unix seconds). */
public class DatedEntry {
    public final int date;

    public DatedEntry(int date) {
        this.date = date;
    }
}
