/*
 * Feeds a story viewers list from a DataSet page: the row count is the page's loaded views, and
 * each bind looks up the viewer in page.dataSource and writes a name into the row's only text
 * child. Paging is driven by scrolling, because binding the last row calls page.load() while
 * page.pending is non-null.
 */
package app.anim;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.ActionHandler;

import app.animation.ListViewHolder;
import app.animation.Marker;
import org.telegram.ui.Components.bm;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The rows of a story viewers page: one per loaded view, the viewer's name. Binding the last row
 * asks for the next page while there is one.
 */
final class ViewerRows extends Marker {
    final DataSet page;

    ViewerRows(DataSet page) {
        this.page = page;
    }

    @Override
    public int getItemCount() {
        return page.views.size();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is a container whose single child is the name text; onBindViewHolder finds it
        // with getChildAt(0), so no other child may be added before it.
        ActionHandler row = new ActionHandler(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        name.setTextColor(0xFFFFFFFF);
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setSingleLine(true);
        row.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row.setPadding(Dispatcher.dp(16), 0, Dispatcher.dp(16), 0);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dispatcher.dp(48)));
        return new bm(row);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        TLRPC.TL_storyView view = page.views.get(position);
        TLRPC.User user = page.dataSource.getUser(view.user_id);
        ActionHandler row = (ActionHandler) holder.itemView;
        // An unknown user shows the numeric id; otherwise missing name parts become empty, e.g. no
        // first name and last "Lee" gives " Lee" with a leading space.
        String name = user == null ? String.valueOf(view.user_id)
                : (user.first_name == null ? "" : user.first_name) + (user.last_name == null ? "" : " " + user.last_name);
        ((TextView) row.getChildAt(0)).setText(name);
        // With 20 loaded views, only binding position 19 calls page.load(), and only while
        // page.pending is non-null.
        if (position == page.views.size() - 1 && page.pending != null) {
            page.load();
        }
    }
}
