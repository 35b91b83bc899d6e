/*
 * Feeds a dialog click listener's entries into list rows, choosing between the listener's mini
 * list and its full list by the flag fixed at construction. Each row is a new ItemList wrapped in
 * an ItemHolder. Binding sets the row's position and passes the chosen entry's data to bind. Count
 * and binding read the same list, so they agree only while that list is unchanged between calls.
 */
package app.anim;

import android.view.ViewGroup;

import adapter.BaseAdapter;
import app.animation.ListViewHolder;
import org.telegram.ui.Components.ItemHolder;

public final class AlphaView extends BaseAdapter {
    public final DialogClickListener listener;
    public final boolean mini;

    public AlphaView(DialogClickListener dialogClickListener, boolean z) {
        super();
        this.listener = dialogClickListener;
        this.mini = z;
    }

    @Override
    public int getCount() {
        // The count comes from whichever list the mini flag picks, the same list that
        // onBindViewHolder indexes.
        return (this.mini ? this.listener.miniItems : this.listener.items).size();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemList itemList = new ItemList(this.listener, viewGroup.getContext());
        itemList.miniMode = this.mini;
        if (this.mini) {
            // Only mini rows get this scale call; full rows keep the defaults from their
            // constructor.
            itemList.setScale(1.0f, 1.0f, 0.0f, false);
        }
        return new ItemHolder(itemList);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder always wraps an ItemList.
        ItemList itemList = (ItemList) holder.itemView;
        itemList.position = i;
        if (this.mini) {
            itemList.bind(((ItemEntry) this.listener.miniItems.get(i)).data);
        } else {
            itemList.bind(((ItemEntry) this.listener.items.get(i)).data);
        }
    }

    @Override
    public boolean isViewRecyclable(ListViewHolder holder) {
        // Returning false reports every holder as not recyclable.
        return false;
    }
}
