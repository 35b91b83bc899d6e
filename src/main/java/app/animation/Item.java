package app.animation;

/** One row of a list: its view type and what it shows. */
public class Item {
    public final int viewType;
    public final Object data;

    public Item(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }
}
