package Callbacks;

/** Receives one value handed to it by an event source. */
public interface Handler {
    void accept(Object value);
}
