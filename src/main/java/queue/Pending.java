package queue;

/** A queued task and what it works on. */
public final class Pending {
    public final Object payload;

    public Pending(Object payload) {
        this.payload = payload;
    }
}
