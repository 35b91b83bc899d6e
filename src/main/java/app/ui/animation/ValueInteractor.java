package app.ui.animation;

import java.util.ArrayList;

/**
 * A picker page's search results: the sheet whose account they are searched for (key), the
 * entries the page shows (items) and the list that shows them while results load (holder).
 */
public final class ValueInteractor {
    public final HeaderHost key;
    public final ArrayList items;
    public final ContentLayout holder;

    public ValueInteractor(HeaderHost key, ArrayList items, ContentLayout holder) {
        this.key = key;
        this.items = items;
        this.holder = holder;
    }
}
