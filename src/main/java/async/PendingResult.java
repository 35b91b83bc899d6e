package async;

import java.util.ArrayList;

/** The outcome of work that may still be running: a value or a failure, once it is done. */
public class PendingResult {
    private final ArrayList<Runnable> whenDone = new ArrayList<>();
    private boolean done;
    private Object value;
    private Exception error;

    /** The value; throws when the work is not done yet or failed. */
    public synchronized Object getValue() {
        if (!done) {
            throw new IllegalStateException("not complete");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return value;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Exception getError() {
        return error;
    }

    public void setValue(Object value) {
        finish(value, null);
    }

    public void setError(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("already complete");
            }
            done = true;
            this.value = value;
            this.error = error;
            run = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs r once the work is done (at once when it already is). */
    protected void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                whenDone.add(r);
                return;
            }
        }
        r.run();
    }
}
