package org.telegram.ui.Components;

import android.view.View;

/** Something on screen that a snapshot can be taken of: the view that shows it. */
public interface Tile {
    View getTileView();
}
