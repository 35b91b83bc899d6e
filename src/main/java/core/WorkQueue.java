package core;

import org.telegram.messenger.Utilities;

/** A queue that sending work runs on, one piece at a time. */
public class WorkQueue extends Utilities.DispatchQueue {
    public WorkQueue(String name) {
        super(name);
    }
}
