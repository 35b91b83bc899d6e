package holders;

/** Ties a value to the object that shows it (owner). */
public final class Holder {
    public final Object owner;

    public Holder(Object owner) {
        this.owner = owner;
    }
}
