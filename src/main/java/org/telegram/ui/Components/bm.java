package org.telegram.ui.Components;

import android.view.View;

import app.animation.ListViewHolder;

/** A list row that is just the view it wraps. */
public final class bm extends ListViewHolder {

    public bm(View view) {
        super(view);
    }
}
