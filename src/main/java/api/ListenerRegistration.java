package api;

import completion.TaskSource;

/** A listener registration queued for the client, and the task it completes. */
public final class ListenerRegistration {
    public final ListenerMethods methods;
    public final TaskSource source;

    public ListenerRegistration(ListenerMethods methods, TaskSource source) {
        this.methods = methods;
        this.source = source;
    }
}
