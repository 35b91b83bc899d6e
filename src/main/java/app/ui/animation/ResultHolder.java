/*
 * Extends Mr around a HeaderView, allowing search only while SearchIndexer reports 8200 active.
 */
package app.ui.animation;

import android.content.Context;

import org.telegram.ui.Components.Mr;

import app.chart.data.BanInfo;
import app.search.indexing.SearchIndexer;

public final class ResultHolder extends Mr {
    public final HeaderView view;

    public ResultHolder(HeaderView view, Context context, BanInfo dialogId) {
        super(context, 0, dialogId);
        this.view = view;
    }

    @Override
    public final boolean canSearch() {
        return SearchIndexer.isActive(8200);
    }

    @Override
    public final void bindPosition(int position) {
        super.bindPosition(position);
        // Runs after the superclass binds, so the header collapses on every bind.
        view.setExpanded(false);
    }
}
