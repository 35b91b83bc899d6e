package app.animation;

import android.view.View;

/**
 * Compares an old and a new item list by position and reports the differences to an adapter:
 * subclasses say which items are the same item and whether its contents changed.
 */
public abstract class RecyclerAdapter {

    /** A concrete holder for adapters that need nothing beyond the item view. */
    public static class ListViewHolder extends app.animation.ListViewHolder {
        public ListViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * Finds the longest run of matching items and sends the removals, insertions and changes that
     * turn the old list into the new one, last position first so every position stays valid.
     */
    public final void dispatchUpdatesTo(ItemsAdapter adapter) {
        int n = getOldListSize(), m = getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        // Pair the items forward, then report each gap between pairs from the end backwards.
        int[] pairs = new int[2 * Math.min(n, m) + 2];
        int count = 0;
        for (int i = 0, j = 0; i < n && j < m; ) {
            if (lcs[i][j] == lcs[i + 1][j + 1] + 1 && areItemsTheSame(i, j)) {
                pairs[count++] = i++;
                pairs[count++] = j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        int i = n, j = m;
        for (int k = count; k >= 0; k -= 2) {
            int pi = k > 0 ? pairs[k - 2] : -1, pj = k > 0 ? pairs[k - 1] : -1;
            for (int r = i - 1; r > pi; r--) {
                adapter.notifyItemRemoved(r);
            }
            for (int a = j - 1; a > pj; a--) {
                adapter.notifyItemInserted(pi + 1);
            }
            if (pi >= 0 && !areContentsTheSame(pi, pj)) {
                adapter.notifyItemChanged(pi);
            }
            i = pi;
            j = pj;
        }
    }

    /** View type of a list row view's holder; -1 for a view that is no list row. */
    public static int getViewType(android.view.View view) {
        app.animation.ListViewHolder holder = ListParent.holderFor(view);
        return holder == null ? -1 : holder.getItemViewType();
    }
}
