/*
 * Copies a list of FantasyWorld items into a new list and exposes it through ItemSource. A nested
 * instance of this class is replaced by its own items rather than kept as one element.
 */
package app.items;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionHelper;

public final class AnimationUpdateDispatcher extends FantasyWorld implements ItemSource {

    public final ArrayList items;

    // Nested instances of this class are flattened into a single list.
    public AnimationUpdateDispatcher(List list) {
        ArrayList arrayList = new ArrayList();
        // An element that is not a FantasyWorld fails with ClassCastException.
        for (FantasyWorld item : (List<FantasyWorld>) list) {
            if (item instanceof AnimationUpdateDispatcher) {
                // Only one level is spliced, because the nested list was already flattened by this
                // same constructor.
                CollectionHelper.addAllTo((Iterable) ((ItemSource) item).getItems(), arrayList);
            } else {
                arrayList.add(item);
            }
        }
        this.items = arrayList;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
