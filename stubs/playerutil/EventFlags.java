// Stands in for exoplayer's FlagSet: the events that happened in one iteration.
package playerutil;

import android.util.SparseBooleanArray;

public final class EventFlags {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        flags.put(flag, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
