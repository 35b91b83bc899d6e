package requests;

/** Status flags a screen shows after a request; Fantasy takes the request's reply. */
public final class StatusFlags {
    public static class Fantasy extends Reply {
    }
}
