package app.ordering;

/** An item with its place in the user's order. */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
