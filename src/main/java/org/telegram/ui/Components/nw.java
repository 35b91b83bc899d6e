package org.telegram.ui.Components;

/** Told the two colours (top, bottom) of a preview's background gradient once they change. */
public interface nw {
    void 但是烟神(int topColor, int bottomColor);
}
