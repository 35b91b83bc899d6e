package callbacks;

/** Marks a class that serves as a callback of several kinds, picked by a kind value. */
public interface GenericCallback {
}
