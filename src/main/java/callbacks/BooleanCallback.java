package callbacks;

/** Receives a yes/no answer. */
public interface BooleanCallback {
    void accept(Boolean value);
}
