package org.telegram.ui.Components;

/** One quality of a media file and its size in bytes. */
public class Quality {
    public final long size;

    public Quality(long size) {
        this.size = size;
    }
}
