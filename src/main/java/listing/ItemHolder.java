package listing;

/** A row of a pick list: the item it shows, its position and the text it stands for. */
public class ItemHolder {
    public final Object item;
    public final int position;
    public final String text;

    public ItemHolder(Object item, int position, String text) {
        this.item = item;
        this.position = position;
        this.text = text;
    }
}
