package store;

/** One arriving value, keyed by the label of the row it belongs to. */
public class Entry {
    public final String timestamp;
    public final long offset;

    public Entry(String timestamp, long offset) {
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
