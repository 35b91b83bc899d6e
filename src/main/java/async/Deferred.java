package async;

import java.util.concurrent.Executor;

/** Pending work that further steps can follow. */
public class Deferred extends PendingResult {
    /** Once this is done, runs next on executor; its return value (or failure) completes the result. */
    public Deferred continueWith(Executor executor, Callback next) {
        Deferred out = new Deferred();
        whenDone(() -> executor.execute(() -> {
            try {
                out.setValue(next.onComplete(this));
            } catch (Exception e) {
                out.setError(e);
            }
        }));
        return out;
    }

    public static Deferred forValue(Object value) {
        Deferred d = new Deferred();
        d.setValue(value);
        return d;
    }
}
