package app.ui.animation;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import org.telegram.tgnet.TLRPC;

/**
 * The search of a gallery panel: the query typed last, the request in flight for it (-1 none) and
 * the stickers found, which the panel's result list shows.
 */
public class SearchController {
    public final BasePanel parent;
    public String query;
    public int requestId = -1;
    public boolean resultsLoaded;
    public TLRPC.TL_messages_foundStickers cachedResult;
    public final ArrayList<TLRPC.Document> results = new ArrayList<>();
    public final SearchTask searchTask = new SearchTask(this);
    public boolean searching;

    public SearchController(BasePanel parent) {
        this.parent = parent;
        parent.hintView.哥们Lets抽(new Results());
    }

    /** The found stickers, one row each, named by their emoji. */
    final class Results extends ItemsAdapter {
        @Override
        public int getItemCount() {
            return results.size();
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            TextView row = new TextView(group.getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight(Dispatcher.sumWithOffset(56f));
            return new ListViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            String emoji = app.sticker.StickerItem.emojiOf(results.get(position));
            ((TextView) holder.itemView).setText(emoji != null ? emoji : "");
        }
    }

    /** While searching the panel shows its progress view instead of the results. */
    public void setSearching(boolean searching) {
        this.searching = searching;
        parent.loadingView.setVisibility(searching ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows the current results. */
    public void refresh() {
        parent.hintView.但是巫师三狂猎().notifyDataSetChanged();
    }
}
