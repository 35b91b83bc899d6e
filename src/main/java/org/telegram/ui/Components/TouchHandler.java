package org.telegram.ui.Components;

/** A long press on a list row; true when it was handled. */
public interface TouchHandler {
    boolean onTouch(android.view.View view, int position);
}
