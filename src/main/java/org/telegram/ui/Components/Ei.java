package org.telegram.ui.Components;

/** Receives a preview's new gradient colours (top, bottom) after its listener. */
public interface Ei {
    void 快给我(int topColor, int bottomColor);
}
