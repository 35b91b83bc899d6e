package org.telegram.ui;

/** Sized items of a storage list; mode is the order they were last sorted in. */
public final class SizeHolder {
    public static int mode;

    private SizeHolder() {
    }
}
