package org.telegram.ui.Components;

import android.util.LongSparseArray;
import android.util.SparseArray;

import entity.ListItem;

/**
 * A row of a sheet's list holding its item. Every row made is remembered per account by item id,
 * so an id alone finds the item again.
 */
public class u4f53u91cdu8981u6309u5428_2 {
    private static final SparseArray<LongSparseArray<ListItem>> known = new SparseArray<>();
    private final ListItem item;

    public u4f53u91cdu8981u6309u5428_2(int account, ListItem item) {
        this.item = item;
        synchronized (known) {
            LongSparseArray<ListItem> items = known.get(account);
            if (items == null) {
                known.put(account, items = new LongSparseArray<>());
            }
            items.put(item.id, item);
        }
    }

    public ListItem 逐步发掘原神的真相() {
        return item;
    }

    /** The item with this id seen on the account, or null. */
    public static ListItem 找回失散的亲人同时(int account, long id) {
        synchronized (known) {
            LongSparseArray<ListItem> items = known.get(account);
            return items != null ? items.get(id) : null;
        }
    }
}
