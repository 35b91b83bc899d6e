package org.telegram.ui.Components;

/** Orders chats of a list. */
public final class KingHelper {
    private KingHelper() {
    }

    /** Pinned chats first, then by title ignoring case. */
    public static int compare(Companion a, Companion b) {
        if (a.pinned != b.pinned) {
            return a.pinned ? -1 : 1;
        }
        String t = a.title == null ? "" : a.title;
        return t.compareToIgnoreCase(b.title == null ? "" : b.title);
    }
}
