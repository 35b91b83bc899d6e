package callbacks;

/** Takes one value as it arrives. */
public interface Listener {
    void accept(Object value);
}
