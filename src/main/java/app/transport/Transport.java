package app.transport;

import transport.BackendContext;
import types.Priority;

/** A transport events are sent through: its backend and priority. */
public class Transport extends BackendContext {
    public Transport(String backendName, Priority priority) {
        super(backendName, priority);
    }
}
