package app.dialog2;

import java.util.ArrayList;

/** Rows of a chat/contact list: those shown (oldItems) and those to show next (itemInternals). */
public final class ChildView {
    public final ArrayList<ActionTask> oldItems = new ArrayList<>();
    public final ArrayList<ActionTask> itemInternals = new ArrayList<>();
    /** Extra top padding of the list in px, animated while a header opens. */
    public float padding;

    public static void setPadding(ChildView list, Float padding) {
        list.padding = padding;
    }
}
