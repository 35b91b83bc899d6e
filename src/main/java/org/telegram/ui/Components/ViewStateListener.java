package org.telegram.ui.Components;

/** Told when a range of a view's content pauses. */
public interface ViewStateListener {
    void onPause(int start, int end, boolean enabled, boolean animated, boolean forced);
}
