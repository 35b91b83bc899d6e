package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** The results of a search; results for a query other than the one typed now are dropped. */
public class QueryResultsView extends LinearLayout {
    public String query = "";
    /** The request the results came from. */
    public int requestId;
    public final ArrayList<Object> results = new ArrayList<>();

    public QueryResultsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public static void update(QueryResultsView view, String query, int requestId, ArrayList results) {
        if (query == null || !query.equals(view.query)) {
            return;
        }
        view.requestId = requestId;
        view.results.clear();
        view.results.addAll(results);
        ItemsView.setRows(view, view.results);
    }
}
