package app.holder;

/** Ties a view or callback to the object that owns it. */
public class Holder {
    public final Object owner;

    public Holder(Object owner) {
        this.owner = owner;
    }
}
