package app.ui.animation;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import app.sticker.StickerItem;
import app.sticker.StickerSet;

/** State of the sticker picker's search: the result rows and the list they scroll in. */
public final class CallHost {

    private CallHost() {
    }

    /** A step run once a recorder animation has ended. */
    public interface DispatchRunnable extends Runnable {
    }

    /** Where search results are shown: the list scrolled back to its top, and its tab strip. */
    public static final class ScrollTarget {
        /** 0 while the emoji tab is shown (results are sticker groups), else the sticker tab. */
        public int index;
        public StickySectionView tag;
        public View animator;
        public SectionTabs sections = new SectionTabs();
    }

    /** The tab strip over the list; moves between tabs animated unless switched off. */
    public static final class SectionTabs {
        public boolean animated = true;

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }
    }

    /**
     * Search results: row 0 is the search bar's place, then found groups or stickers, then each
     * matching set as a header row followed by its stickers.
     */
    public static final class StickyCache extends ItemsAdapter {
        public final Context context;
        public String query;
        public String lastQuery;
        public int count;
        public int misses;
        public boolean empty;
        public final ArrayList<Object> rows = new ArrayList<>();
        public final ArrayList<Long> ids = new ArrayList<>();
        /** Header row position to index in results. */
        public final SparseIntArray positions = new SparseIntArray();
        public final ArrayList<StickerSet> results = new ArrayList<>();
        public final ArrayList<StickerSet> sets = new ArrayList<>();
        public final HashSet<Long> unique = new HashSet<>();
        /** Emoji to the ids of the sticker groups filed under it. */
        public final HashMap<String, ArrayList<Long>> map = new HashMap<>();
        public final ScrollTarget flagged;

        public StickyCache(Context context, ScrollTarget flagged) {
            this.context = context;
            this.flagged = flagged;
        }

        /** Shows the rows built for the current query. */
        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            if (positions.indexOfKey(position) >= 0) return 1;
            return position < rows.size() && rows.get(position) instanceof StickerItem ? 2 : 3;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListViewHolder(new TextView(context)) { };
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            int set = positions.get(position, -1);
            if (set >= 0) {
                view.setText(results.get(set).info.name);
            } else if (position < rows.size() && rows.get(position) instanceof StickerItem) {
                view.setText(((StickerItem) rows.get(position)).emoji);
            } else {
                view.setText(null);
            }
        }
    }
}
