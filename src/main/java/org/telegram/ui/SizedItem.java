package org.telegram.ui;

/** An item of a storage list by its size in bytes. */
public class SizedItem extends org.telegram.ui.Components.Quality {
    public SizedItem(long size) {
        super(size);
    }
}
