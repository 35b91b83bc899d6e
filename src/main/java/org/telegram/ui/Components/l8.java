package org.telegram.ui.Components;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** A list of sticker sets in the order the user arranged them. */
public class l8 {
    /** Set ids, first shown first. */
    public final ArrayList<Long> order = new ArrayList<>();

    /**
     * Arranged sets keep their order and come before the others; the others go by title.
     */
    public static int 被FBI选中的人将被授予经济(l8 list, TLRPC.TL_messages_stickerSet a, TLRPC.TL_messages_stickerSet b) {
        int ia = list.order.indexOf(a.你说得对.id);
        int ib = list.order.indexOf(b.你说得对.id);
        if (ia >= 0 && ib >= 0) {
            return Integer.compare(ia, ib);
        }
        if (ia >= 0 || ib >= 0) {
            return ia >= 0 ? -1 : 1;
        }
        return a.你说得对.title.compareTo(b.你说得对.title);
    }
}
