package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A list of results of the latest request (requestId): a reply to an older request is dropped.
 * Rows show each result's text.
 */
public class ItemsView extends LinearLayout {
    public int requestId;
    public final ArrayList<Object> items = new ArrayList<>();

    public ItemsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Shows items, then extras after them, if requestId is still the latest request. */
    public static void update(ItemsView view, int requestId, ArrayList items, ArrayList extras) {
        if (requestId != view.requestId) {
            return;
        }
        view.items.clear();
        view.items.addAll(items);
        if (extras != null) {
            view.items.addAll(extras);
        }
        setRows(view, view.items);
    }

    /** Makes layout show one text row per object, reusing rows it has. */
    static void setRows(LinearLayout layout, List<?> objects) {
        for (int i = 0; i < objects.size(); i++) {
            TextView row;
            if (i < layout.getChildCount()) {
                row = (TextView) layout.getChildAt(i);
            } else {
                row = new TextView(layout.getContext());
                row.setPadding(Dispatcher.dp(16), Dispatcher.dp(8), Dispatcher.dp(16), Dispatcher.dp(8));
                layout.addView(row);
            }
            row.setText(String.valueOf(objects.get(i)));
        }
        while (layout.getChildCount() > objects.size()) {
            layout.removeViewAt(layout.getChildCount() - 1);
        }
    }
}
