package rows;

import android.view.View;

import app.animation.GalleryData;
import app.animation.ListParent;

/** Row lookups on a list's child views. */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    /** The view type of the row the child shows, -1 when it is no row of a list. */
    public static int getItemType(View child) {
        GalleryData holder = ListParent.holderFor(child);
        return holder == null ? -1 : holder.getItemViewType();
    }
}
