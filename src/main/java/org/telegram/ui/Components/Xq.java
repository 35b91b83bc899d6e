package org.telegram.ui.Components;

/** A width and a height. */
public final class Xq {
    public float width;
    public float height;
}
