package app.animation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a ListParent: the item view plus the adapter position and view type it is bound to.
 */
public abstract class ListViewHolder {
    public final View itemView;
    int position = -1;
    int itemViewType;
    boolean removed;
    final ArrayList<Object> items = new ArrayList<>();

    public ListViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** Adapter position, -1 once the item was removed. */
    public final int getPosition() {
        return removed ? -1 : position;
    }

    public final int getItemViewType() {
        return itemViewType;
    }

    /** Payloads of the pending partial rebind (empty for a full bind). */
    public final List<Object> getItems() {
        return items;
    }
}
