package org.telegram.ui.Components;

/** Size levels of a picture; mode is the order its options were last sorted in. */
public final class LevelHolder {
    public static int mode;

    private LevelHolder() {
    }
}
