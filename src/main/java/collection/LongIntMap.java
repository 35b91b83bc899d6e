package collection;

import android.util.LongSparseArray;

/** Int values by long key, sorted by key (e.g. blocked peers: user id to 1). */
public class LongIntMap {
    private final LongSparseArray<Integer> values = new LongSparseArray<>();

    /** Index of key in key order, or a negative number when absent. */
    public synchronized int indexOfKey(long key) {
        return values.indexOfKey(key);
    }

    /** Stores value under key. */
    public synchronized void put(int value, long key) {
        values.put(key, value);
    }

    public synchronized void removeAt(int index) {
        values.removeAt(index);
    }

    public synchronized int get(long key, int valueIfAbsent) {
        Integer v = values.get(key);
        return v != null ? v : valueIfAbsent;
    }

    public synchronized int size() {
        return values.size();
    }
}
