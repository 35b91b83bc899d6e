package util;

/** A mutable slot, so a lambda or listener can see a value set after it was made. */
public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
