package app.animation;

import android.view.View;

/** A row of a ListParent as adapters create and bind it. */
public abstract class ListViewHolder extends GalleryData {

    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
