package org.telegram.ui.Components;

/** Shared kind of the app's StickerCells, read before they are updated. */
public class StickerCell {
    public static int kind;
}
