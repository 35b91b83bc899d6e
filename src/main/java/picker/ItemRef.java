package picker;

import java.util.List;

/** One picked value together with the list of choices it was picked from. */
public final class ItemRef {
    public final List<?> source;
    public final Object value;

    public ItemRef(List<?> source, Object value) {
        this.source = source;
        this.value = value;
    }
}
