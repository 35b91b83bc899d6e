package loading;

/** Asks for the value stored under key. */
public final class LoadRequest {
    public final String key;

    public LoadRequest(String key) {
        this.key = key;
    }
}
