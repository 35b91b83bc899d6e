package callbacks;

/** Takes one value (an animation's progress, a chosen index, an event). */
public interface Callback {
    void accept(Object value);
}
