package app.events.log;

import transport.UploadTarget;

/** Plans the next upload try of a target's events. */
public interface Scheduler {
    void schedule(UploadTarget target, int attempt, boolean force);
}
