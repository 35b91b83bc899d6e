package org.telegram.ui.Components;

/** Shared rank of the app's StickerPreviews, read before they are updated. */
public class StickerPreview {
    public static int rank;
}
