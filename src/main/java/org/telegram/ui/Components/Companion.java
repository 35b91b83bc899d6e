package org.telegram.ui.Components;

/** A chat of a list: its title and whether it is pinned. */
public class Companion {
    public final String title;
    public final boolean pinned;

    public Companion(String title, boolean pinned) {
        this.title = title;
        this.pinned = pinned;
    }
}
