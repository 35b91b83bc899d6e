package data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import iteration.FantasyWorld;

/** Pages of items of which the first count are live; iterating walks those. */
public final class CountedSource implements Iterable<Object> {
    public final List<ItemList> items = new ArrayList<>();
    public int count;

    /** Appends a page and counts it live. */
    public void add(ItemList page) {
        if (count < items.size()) {
            items.set(count, page);
        } else {
            items.add(page);
        }
        count++;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FantasyWorld(this, 1);
    }
}
