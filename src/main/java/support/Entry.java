package support;

/** A named entry of a Document. */
public class Entry {
    public final String label;

    public Entry(String label) {
        this.label = label;
    }
}
