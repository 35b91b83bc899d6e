package callback;

/** A callback kept under a position in a timeline. */
public interface LongCallback {
}
