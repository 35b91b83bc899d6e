package app.animation;

import android.view.View;

/** A ListParent row that remembers the Item bound to it. */
public class ViewHolder extends ListViewHolder {
    public Item item;

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
