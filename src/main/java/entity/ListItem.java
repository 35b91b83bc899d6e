package entity;

/** An item that can be picked in a sheet's list: its id and title. */
public class ListItem {
    public final long id;
    public final String title;

    public ListItem(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
