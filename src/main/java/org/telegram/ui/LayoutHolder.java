package org.telegram.ui;

/** Views of a layout; mode is the order they were last sorted in. */
public final class LayoutHolder {
    public static int mode;

    private LayoutHolder() {
    }
}
