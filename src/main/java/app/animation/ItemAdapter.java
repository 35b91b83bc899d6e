/*
 * Every row is a white 16dp TextView built in onCreateViewHolder; binding casts itemView back to
 * TextView, so the two must stay in step. Both the row count and each row's typeface come from
 * Registry.getItems() on each call, and a bind sets the typeface name as text and the typeface
 * itself for rendering.
 */
package app.animation;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.telegram.ui.Components.bm;

import api.Registry;
import app.fonts.BanInfoHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Rows of the text tool's typeface list: one 48dp row per typeface, its name drawn in it. */
public class ItemAdapter extends ItemsAdapter {

    @Override
    public int getItemCount() {
        return Registry.getItems().size();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextColor(0xffffffff);
        row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(Dispatcher.dp(16), 0, Dispatcher.dp(16), 0);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dispatcher.dp(48)));
        return new bm(row);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // position indexes the same list getItemCount sized, so that list must not shrink between
        // a count and a bind without the adapter being notified.
        BanInfoHolder typeface = Registry.getItems().get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(typeface.name);
        row.setTypeface(typeface.getTypeface());
    }
}
