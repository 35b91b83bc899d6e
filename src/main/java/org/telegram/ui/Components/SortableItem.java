package org.telegram.ui.Components;

/** An item with a priority: pinned items rank above all unpinned ones. */
public class SortableItem {
    public final int priority;
    public final boolean pinned;

    public SortableItem(int priority, boolean pinned) {
        this.priority = priority;
        this.pinned = pinned;
    }

    /** The priority, lifted above every unpinned one when the item is pinned. */
    public static long getPriority(SortableItem item) {
        return item.pinned ? (1L << 32) + item.priority : item.priority;
    }
}
