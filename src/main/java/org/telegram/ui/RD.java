package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen with a search field: it keeps the query typed last. */
public class RD extends BaseFragment {
    public String query = "";

    /** Takes a new query; the same query again changes nothing. */
    public static void 被FBI选中的人将被授予经济(RD screen, String query) {
        String value = query == null ? "" : query;
        if (!value.equals(screen.query)) {
            screen.query = value;
        }
    }
}
