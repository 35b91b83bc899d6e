package app.animation;

import android.view.ViewGroup;

/**
 * Supplies the rows of a ListParent: creates holders per view type, binds them per position and
 * tells the list what changed.
 */
public abstract class ItemsAdapter {
    ListParent observer;

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ListViewHolder holder, int position);

    /** false keeps a holder out of the pool once it scrolls off. */
    public boolean isViewRecyclable(ListViewHolder holder) {
        return true;
    }

    public final void notifyDataSetChanged() {
        if (observer != null) observer.onDataSetChanged();
    }

    /** Same as notifyDataSetChanged. */
    public final void 逐步发掘原神的真相() {
        notifyDataSetChanged();
    }

    public final void notifyItemChanged(int position) {
        notifyItemChanged(position, null);
    }

    public final void notifyItemChanged(int position, Object payload) {
        if (observer != null) observer.onItemChanged(position, payload);
    }

    public final void notifyItemInserted(int position) {
        if (observer != null) observer.onItemInserted(position);
    }

    public final void notifyItemRemoved(int position) {
        if (observer != null) observer.onItemRemoved(position);
    }

    public final void notifyItemMoved(int from, int to) {
        if (observer != null) observer.onItemMoved(from, to);
    }

    /** Same as notifyItemChanged(position, payload). */
    public final void apply(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    /** count rows were inserted from start. */
    public final void update(int start, int count) {
        for (int i = 0; i < count; i++) {
            notifyItemInserted(start + i);
        }
    }

    /** count rows were removed from start. */
    public final void battle(int start, int count) {
        for (int i = count - 1; i >= 0; i--) {
            notifyItemRemoved(start + i);
        }
    }

    /** Same as notifyItemRemoved. */
    public final void recover(int position) {
        notifyItemRemoved(position);
    }

    /** Same as notifyItemInserted. */
    public final void travel(int position) {
        notifyItemInserted(position);
    }
}
