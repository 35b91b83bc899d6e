package transport;

import types.Priority;

/** A backend and priority whose stored events are uploaded together. */
public class UploadTarget extends BackendContext {
    public UploadTarget(String backendName, Priority priority) {
        super(backendName, priority);
    }
}
