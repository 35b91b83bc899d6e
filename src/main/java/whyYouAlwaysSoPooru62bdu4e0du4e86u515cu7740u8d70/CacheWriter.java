/*
 * Creates a CacheEntry for a key in the holder's global or local page map if that map has none,
 * then starts the entry or queues it. A nonzero ttl with a pending record for the key uses up that
 * record and gives the entry ttl 0. The holder's switcher, if set, gets a progress call from 0 to
 * the requested ttl. Flagged and unflagged entries have separate counters and queues, and an entry
 * starts at once only while its counter is below 1.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheWriter implements Runnable {
    public final String key;
    public final int level;
    public final boolean isGlobal;
    public final PageStore holder;
    public final long ttl;
    public final boolean persist;
    public final boolean flagged;
    public CacheWriter(PageStore holder, boolean isGlobal, String key, long ttl, int level, boolean persist, boolean flagged) {
        this.holder = holder;
        this.isGlobal = isGlobal;
        this.key = key;
        this.ttl = ttl;
        this.level = level;
        this.persist = persist;
        this.flagged = flagged;
    }

    @Override
    public final void run() {
        boolean isGlobal = this.isGlobal;
        String key = this.key;
        long ttl = this.ttl;
        int level = this.level;
        PageStore holder = this.holder;
        ConcurrentHashMap globalPages = holder.globalPages;
        ConcurrentHashMap localPages = holder.localPages;
        // An entry already in the chosen map is left alone, so running again for the same key
        // neither replaces nor restarts it.
        if (!(isGlobal ? globalPages : localPages).containsKey(key)) {
            // a pending entry for this key makes the new entry start without a ttl
            long entryTtl = ttl;
            if (ttl != 0) {
                HashMap pending = holder.pending;
                if (!(((Long) pending.get(key)) == null)) {
                    pending.remove(key);
                    entryTtl = 0L;
                }
            }
            CacheEntry entry = new CacheEntry(holder.owner, key, isGlobal, entryTtl, level);
            StoryCommand.BattleUnit switcher = holder.switcher;
            if (!(switcher == null)) {
                if (!(ttl == 0L)) {
                    // The requested ttl is reported here even when a pending record set the
                    // entry's own ttl to 0.
                    switcher.onProgress(entry, key, 0L, ttl, isGlobal);
                }
            }
            if (isGlobal) {
                globalPages.put(key, entry);
            } else {
                localPages.put(key, entry);
            }
            if (this.persist) {
                entry.persistent = true;
            }
            entry.callback = new AnimationHost(holder, isGlobal, key, this.flagged);
            if (this.flagged) {
                int count = holder.flaggedCount;
                // For example, a count of 0 becomes 1 and the entry starts now; at 1 or more the
                // entry waits in flaggedQueue instead.
                if (count < 1) {
                    holder.flaggedCount++;
                    entry.start();
                    return;
                }
                holder.flaggedQueue.add(entry);
                return;
            }
            int count = holder.activeCount;
            if (count < 1) {
                holder.activeCount++;
                entry.start();
                return;
            }
            holder.queue.add(entry);
        }
    }
}
