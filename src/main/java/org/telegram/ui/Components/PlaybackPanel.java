package org.telegram.ui.Components;

/** Shared state of the app's PlaybackPanels, read before they are updated. */
public class PlaybackPanel {
    public static int state;
}
