package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** A flag a task watches: once finished it stays done, from any thread. */
public final class CancelFlag {
    private final AtomicBoolean done = new AtomicBoolean();

    public boolean isDone() {
        return done.get();
    }

    public void finish() {
        done.set(true);
    }
}
