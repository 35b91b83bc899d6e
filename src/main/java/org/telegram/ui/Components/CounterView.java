package org.telegram.ui.Components;

/** Shared state of the app's CounterViews, read before they are updated. */
public class CounterView {
    public static int state;
}
