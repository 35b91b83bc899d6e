package core;

import android.view.View;

import org.telegram.ui.Components.CellItem;

/** Fills a cell from its item after the host placed it at position. */
public interface ItemBinding {
    void bind(View cell, CellItem item, int position);
}
