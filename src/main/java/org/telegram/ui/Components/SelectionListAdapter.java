package org.telegram.ui.Components;

import android.view.ViewGroup;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import app.animation.RecyclerAdapter;

/**
 * Adapter of a pm list whose rows may be tapped: isFullWidth says whether a row takes taps and
 * shows the pressed selector.
 */
public abstract class SelectionListAdapter extends ItemsAdapter {

    public abstract boolean isFullWidth(RecyclerAdapter.ListViewHolder holder);

    @Override
    public abstract RecyclerAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerAdapter.ListViewHolder holder, int position);

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        onBindViewHolder((RecyclerAdapter.ListViewHolder) holder, position);
    }

    final boolean takesTaps(ListViewHolder holder) {
        return holder instanceof RecyclerAdapter.ListViewHolder && isFullWidth((RecyclerAdapter.ListViewHolder) holder);
    }
}
