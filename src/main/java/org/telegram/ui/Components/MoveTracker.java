package org.telegram.ui.Components;

import dialog.MovableItem;

/** Keeps moved items at their new places and remembers the last one moved. */
public class MoveTracker {
    public MovableItem lastMoved;

    public void onMove(MovableItem item, float x, float y) {
        item.x = x;
        item.y = y;
        lastMoved = item;
    }
}
