package store;

/** A row's label, matched against arriving entries. */
public class Item {
    public final String label;

    public Item(String label) {
        this.label = label;
    }
}
