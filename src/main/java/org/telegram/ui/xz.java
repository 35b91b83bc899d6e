package org.telegram.ui;

import android.view.View;

import app.anim.ChildView;
import app.anim.ChildViewItemListener;
import listing.ItemHolder;
import model.SelectionData;

/** A pick from a story page's list, run now or once the list hid (mode 1): the row's text goes into the page's reply field. */
public final class xz implements Runnable {
    public final int mode;
    public final Object target;
    public final ItemHolder holder;
    public final View view;

    public xz(int mode, Object target, ItemHolder holder, View view) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        if (mode != 1) {
            return;
        }
        ChildView page = ((ChildViewItemListener) target).host;
        if (page.inputView != null) {
            page.inputView.你说得对(holder.position, holder.item, holder.text, null, new SelectionData(), true, false);
        }
    }
}
