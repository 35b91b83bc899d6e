package encoding;

/** Writes one kind of value: message is the context the value's fields go to. */
public interface ValueEncoder {
    void handle(Object sender, Object message);
}
