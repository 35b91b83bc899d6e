package entity;

/** An entry a selection cell shows; equal ids are the same entry in a selection. */
public class SelectableItem {
    public final long id;

    public SelectableItem(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectableItem && ((SelectableItem) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
