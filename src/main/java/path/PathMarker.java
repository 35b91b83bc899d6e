package path;

/** Marks a map key slot in a decoder's path that holds no key yet. */
public final class PathMarker {
    public static final Object NULL_KEY = new Object();

    private PathMarker() {
    }
}
