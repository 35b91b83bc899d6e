package org.telegram.ui.Components;

/** Orders sort keys. */
public final class SortKeys {
    private SortKeys() {
    }

    /** By text ignoring case (a missing text last), then by index. */
    public static int compare(SortKey a, SortKey b) {
        if (a.text == null || b.text == null) {
            if (a.text != b.text) {
                return a.text == null ? 1 : -1;
            }
        } else {
            int c = a.text.compareToIgnoreCase(b.text);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.index, b.index);
    }
}
