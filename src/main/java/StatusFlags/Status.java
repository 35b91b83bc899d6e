package StatusFlags;

/** A status a user can set; wrapped into an action for the status list. */
public class Status {
    public final String title;

    public Status(String title) {
        this.title = title;
    }
}
