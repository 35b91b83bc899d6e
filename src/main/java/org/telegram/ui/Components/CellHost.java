package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import core.ItemBinding;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A column of item cells; each cell shows its item's title and subtitle. */
public class CellHost extends LinearLayout {
    public final ArrayList<CellItem> items = new ArrayList<>();

    public CellHost(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Puts item into the cell at position (past the end: a new cell at the end), shows it and
     * lets binding finish the cell.
     */
    public static void bind(CellHost host, CellItem item, ItemBinding binding, int position) {
        TextView cell;
        if (position >= 0 && position < host.getChildCount()) {
            cell = (TextView) host.getChildAt(position);
            host.items.set(position, item);
        } else {
            cell = new TextView(host.getContext());
            cell.setPadding(Dispatcher.dp(16), Dispatcher.dp(8), Dispatcher.dp(16), Dispatcher.dp(8));
            host.addView(cell);
            host.items.add(item);
            position = host.getChildCount() - 1;
        }
        cell.setText(item.subtitle != null ? item.title + "\n" + item.subtitle : item.title);
        if (binding != null) {
            binding.bind(cell, item, position);
        }
    }
}
