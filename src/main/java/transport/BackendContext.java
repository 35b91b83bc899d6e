package transport;

import types.Priority;

/** A backend events go to, at one priority. */
public class BackendContext {
    public final String backendName;
    public final Priority priority;

    public BackendContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
