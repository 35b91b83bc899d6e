/*
 * A LinkedHashMap whose eviction hook depends on mode. Mode 0 is a plain bounded cache: once an
 * insert pushes the size past maxEntries, the eldest entry is dropped, which is the least recently
 * used one when accessOrder is true. Any other mode keeps all of this map's own entries. Instead,
 * when the map is over the limit, it releases one entry from the holder passed in as owner.
 */
package app.ui.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache2 extends LinkedHashMap {
    public final int mode;
    public final Object tag;
    public final int maxEntries;

    public LruCache2(Object owner, int initialCapacity, float loadFactor, boolean accessOrder, int maxEntries, int mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
        this.tag = owner;
        this.maxEntries = maxEntries;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        int currentMode = mode;
        int maxEntries = this.maxEntries;
        switch (currentMode) {
            case 0:
                // With maxEntries 3, the fourth insert makes the size 4, so true is returned and
                // the eldest entry goes, leaving 3.
                return size() > maxEntries;
            default:
                if (size() <= maxEntries) {
                    return false;
                }

                // Frees one holder entry whose key is not in use; this map itself never drops its eldest entry.
                cache.Holder owner = (cache.Holder) tag;
                for (Long key : (Set<Long>) owner.map.keySet()) {
                    long candidateKey = key;
                    // Keys present in owner.keys are skipped. The first remaining key with a
                    // non-null value is removed from the holder, and its target gets a count of 1
                    // and that entry's length.
                    if (owner.keys.containsKey(candidateKey)) {
                        continue;
                    }

                    app.quest.tracker.Enemy holderEntry =
                            (app.quest.tracker.Enemy) owner.map.get(candidateKey);
                    if (holderEntry != null) {
                        owner.remove(candidateKey);
                        app.quest.tracker.EvictionTarget evicted = (app.quest.tracker.EvictionTarget) holderEntry.target;
                        evicted.setCount(1);
                        registry.Registry.getInstance().getClass();
                        evicted.setLength(holderEntry.length);
                        return false;
                    }
                }

                return false;
        }
    }
}
