package requests;

/** A request in flight and the loader that sent it (owner), which hears how it ended. */
public class PendingRequest {
    public final Object owner;

    public PendingRequest(Object owner) {
        this.owner = owner;
    }
}
