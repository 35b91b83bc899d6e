package core;

import java.util.Hashtable;

/** Requests in flight, by name. */
public final class RequestRegistry {
    public static final Hashtable<String, Object> table = new Hashtable<>();

    private RequestRegistry() {
    }
}
