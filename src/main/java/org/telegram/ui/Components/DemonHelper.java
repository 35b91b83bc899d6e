package org.telegram.ui.Components;

/** Quality choices of a media file; mode is the order they were last sorted in. */
public final class DemonHelper {
    public static int mode;

    private DemonHelper() {
    }
}
