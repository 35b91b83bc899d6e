package products;

import store.Entry;
import store.Item;

/** One row of a holder: its name, the entry attached to it and the limit shared by all rows. */
public class Row {
    public final Item name;
    public Entry offset;
    public long limit;

    public Row(Item name) {
        this.name = name;
    }

    /** The attached entry's offset, 0 while none is attached. */
    public long offset() {
        return offset != null ? offset.offset : 0;
    }
}
