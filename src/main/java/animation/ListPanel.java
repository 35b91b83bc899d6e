package animation;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A page holding a list of rows (items) under a padded header; a row marked selected is
 * highlighted while the panel is flagged.
 */
public class ListPanel extends FrameLayout {
    /** The container of the list; its top padding leaves room above the first row. */
    public final FrameLayout header;
    public final Rows recycler;
    public final ArrayList<ListItem> items = new ArrayList<>();
    /** The list's scroll state: 0 while it rests, else dragged or settling. */
    public int touchState;
    public boolean flagged;
    final Adapter adapter = new Adapter();

    public ListPanel(Context context) {
        super(context);
        recycler = new Rows(context, this);
        recycler.哥们Lets抽(adapter);
        header = new FrameLayout(context);
        header.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(ColorUtil.getColor(ColorUtil.backgroundKey));
    }

    public void setFlagged(boolean flagged) {
        if (this.flagged != flagged) {
            this.flagged = flagged;
            adapter.notifyDataSetChanged();
        }
    }

    /** Binds the rows again; animated lets each changed row animate. */
    public void relayout(boolean animated) {
        if (animated) {
            for (int i = 0; i < items.size(); i++) {
                adapter.notifyItemChanged(i);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /** The list of rows; it tells its panel when it starts or stops scrolling. */
    public static class Rows extends ListParent {
        final ListPanel panel;

        public Rows(Context context, ListPanel panel) {
            super(context);
            this.panel = panel;
        }

        /** The row under x, y (in the list's coordinates), or null. */
        public View findChildViewUnder(float x, float y) {
            return findRowUnder(x, y);
        }

        @Override
        protected void onScrollStateChanged(int state) {
            panel.touchState = state;
        }
    }

    final class Adapter extends ItemsAdapter {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(Dispatcher.sumWithOffset(21), 0, Dispatcher.sumWithOffset(21), 0);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dispatcher.sumWithOffset(50)));
            return new app.animation.RecyclerAdapter.ListViewHolder(row);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            ListItem item = items.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(item.text);
            row.setTextColor(ColorUtil.getColor(item.viewType == ListItem.TYPE_DETAIL ? ColorUtil.KEY_CHECK : ColorUtil.keyTitleText));
            row.setBackgroundColor(flagged && item.selected ? ColorUtil.getColor(ColorUtil.keyBackgroundGray) : 0);
        }
    }
}
