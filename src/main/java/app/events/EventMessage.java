package app.events;

/**
 * An event code and its argument, as sent through a Handler2.
 */
public final class EventMessage {
    public final int what;
    public final Object obj;

    public EventMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
