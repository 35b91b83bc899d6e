package animation;

/** A row of a ListPanel; rows of type TYPE_DETAIL open a page of their own when swiped. */
public class ListItem {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_DETAIL = 3;

    public final int viewType;
    /** Which row this is on its screen, whatever place it has in the list. */
    public final int position;
    public final CharSequence text;
    public boolean selected;

    public ListItem(int viewType, int position, CharSequence text) {
        this.viewType = viewType;
        this.position = position;
        this.text = text;
    }
}
