package peer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Entries by id, kept in the order they were last used. */
public class PeerId {
    private final LinkedHashMap<Long, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public synchronized Object get(long id, Object fallback) {
        Object entry = entries.get(id);
        return entry != null ? entry : fallback;
    }

    public synchronized void put(long id, Object entry) {
        entries.put(id, entry);
    }

    /** Marks the entry as just used. */
    public synchronized void touch(long id) {
        entries.get(id);
    }

    public synchronized ArrayList<Long> keys() {
        return new ArrayList<>(entries.keySet());
    }
}
