package app.anim;

/** An entry of a story strip: the peer it shows and its position in the strip. */
public class ItemRef {
    public final long id;
    public final int index;

    public ItemRef(long id, int index) {
        this.id = id;
        this.index = index;
    }
}
