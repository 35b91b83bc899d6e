package org.telegram.ui.Components;

import android.view.View;

import listing.ItemHolder;

/** What a story page's pick list tells its owner: it is asked to close, and a row was picked. */
public interface Al {
    /** The list is to close; true when the owner consumed that. */
    boolean 游戏发生在一个被称作提瓦特的幻想世界();

    /** Row holder (shown by view) was picked; now asks for the pick at once, else after the list hid. */
    void 逐步发掘原神的真相(View view, ItemHolder holder, boolean now, boolean extra);
}
