package api;

/**
 * A brush of the photo paint editor, named by its string. The broad brushes (marker, neon) are
 * subclasses, which the tool panel gives a wider weight range.
 */
public class Companion {
    /** Every brush made, in the order made. */
    public static final java.util.ArrayList<Companion> items = new java.util.ArrayList<>();
    /** The same list, under the name the editor's buttons read it by. */
    public static final java.util.ArrayList<Companion> companions = items;

    public final int nameRes;

    public Companion(int nameRes) {
        this.nameRes = nameRes;
        synchronized (items) {
            items.add(this);
        }
    }

    /** Under this name the location client also pairs a client with a listener holder (no brush). */
    public client.ApiClient client;
    public ActionTask task;

    public Companion(client.ApiClient client, ActionTask task) {
        this.nameRes = 0;
        this.client = client;
        this.task = task;
    }
}
