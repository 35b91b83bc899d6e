package org.telegram.ui.Components;

import android.view.View;

import app.ui.animation.IconTextRowLayout;

/** Click on a row's icon: runs the row's click action, if it has one. */
public final class Ph implements View.OnClickListener {
    public final int mode;
    public final IconTextRowLayout row;

    public Ph(int mode, IconTextRowLayout row) {
        this.mode = mode;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        Runnable action = row.clickAction;
        if (action != null) {
            action.run();
        }
    }
}
