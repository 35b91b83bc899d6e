package ActionManager;

import StatusFlags.Status;

/** The action of setting one status, as a row of the action list shows it. */
public class StatusAction {
    public final Status status;

    public StatusAction(Status status) {
        this.status = status;
    }
}
