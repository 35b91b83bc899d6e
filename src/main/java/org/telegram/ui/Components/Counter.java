package org.telegram.ui.Components;

/** A counter list; mode is the order its values were last sorted in. */
public final class Counter {
    public static int mode;

    private Counter() {
    }
}
