package app.animation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What a ListParent keeps about one row: the item view, the position and view type it is bound
 * to, and whether its item was removed.
 */
public abstract class GalleryData {
    public final View itemView;
    int position = -1;
    int itemViewType;
    boolean removed;
    final ArrayList<Object> items = new ArrayList<>();

    GalleryData(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** Adapter position, -1 once the item was removed. */
    public final int getPosition() {
        return removed ? -1 : position;
    }

    /** Position the row was last laid out at (kept while a removed row animates out). */
    public final int getSize() {
        return position;
    }

    /** True once the row's item was removed from the adapter. */
    public final boolean isEmpty() {
        return removed;
    }

    public final int getItemViewType() {
        return itemViewType;
    }

    /** Payloads of the pending partial rebind (empty for a full bind). */
    public final List<Object> getItems() {
        return items;
    }
}
