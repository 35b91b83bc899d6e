package api;

import methods.UnregisterMethod;

/** How to register and unregister a listener, and what to run if the connection drops. */
public final class ListenerMethods {
    public final ToneMapper register;
    public final UnregisterMethod unregister;
    public final Runnable onConnectionSuspended;

    public ListenerMethods(ToneMapper register, UnregisterMethod unregister, Runnable onConnectionSuspended) {
        this.register = register;
        this.unregister = unregister;
        this.onConnectionSuspended = onConnectionSuspended;
    }
}
