package consumers;

/** Takes one delivered value: a load's result or a reply. */
public interface Sink<T> {
    void accept(T value);
}
