package data;

/** An entry of a searchable list: its key name, the label shown, and its priority (lower first). */
public class SearchEntry {
    public final String name;
    public final String label;
    public final int priority;

    public SearchEntry(String name, String label, int priority) {
        this.name = name;
        this.label = label;
        this.priority = priority;
    }
}
