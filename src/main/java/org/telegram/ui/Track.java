package org.telegram.ui;

/** A file of a download list and its size in bytes. */
public class Track {
    public final long size;

    public Track(long size) {
        this.size = size;
    }
}
