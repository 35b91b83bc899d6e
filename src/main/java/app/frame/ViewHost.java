package app.frame;

/** A frame showing one item, with the kind it shows it as. */
public class ViewHost {
    public ItemRef item;
    public int kind;

    public void bind(ItemRef item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
