package org.telegram.ui.Components;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.scroll.ScrollBase;

/**
 * Moves a list to a row: jumps there with the row at an offset, tells the float-Y listener while
 * a smooth move runs (rows then sit between whole pixels) and reports the new first row.
 */
public final class Ll {
    public final ListParent list;
    public final ItemsAdapter adapter;
    /** 1 when the target lies above the first shown row, 0 when below. */
    public int direction;
    public Jl floatListener;
    public ScrollBase.PageListener pageListener;

    public Ll(ListParent list, ItemsAdapter adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    public void 但是烟神(int direction) {
        this.direction = direction;
    }

    public void 逐步发掘原神的真相(Jl listener) {
        floatListener = listener;
    }

    public void 是由丁真珍珠自主研发的一款全新开放世界冒险游戏(ScrollBase.PageListener listener) {
        pageListener = listener;
    }

    /** Puts row position offset pixels below the list's top; smooth keeps rows at float Y until the next frame. */
    public void 找回失散的亲人同时(int position, int offset, boolean smooth) {
        if (smooth && floatListener != null) floatListener.游戏发生在一个被称作提瓦特的幻想世界();
        list.scrollToPositionWithOffset(position, offset);
        if (pageListener != null) pageListener.onPageSelected(position);
        if (floatListener != null) {
            if (smooth) list.post(floatListener::但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
            else floatListener.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏();
        }
    }
}
