package app.core;

/** One request of an {@link ActionManager}: its flags once submitted, and whether it has run. */
public final class ActionRequest {
    public final int id;
    public int flags;
    public boolean done;

    public ActionRequest(int id) {
        this.id = id;
    }
}
