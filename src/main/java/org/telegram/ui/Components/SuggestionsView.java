package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Suggestions for what is being typed: only the latest request's answer for the text typed now
 * is shown; an empty answer hides the view.
 */
public class SuggestionsView extends LinearLayout {
    public int requestId;
    public String text = "";
    public final ArrayList<Object> suggestions = new ArrayList<>();

    public SuggestionsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public static void update(SuggestionsView view, int requestId, ArrayList suggestions, String text) {
        if (requestId != view.requestId || text == null || !text.equals(view.text)) {
            return;
        }
        view.suggestions.clear();
        if (suggestions != null) {
            view.suggestions.addAll(suggestions);
        }
        ItemsView.setRows(view, view.suggestions);
        view.setVisibility(view.suggestions.isEmpty() ? GONE : VISIBLE);
    }
}
