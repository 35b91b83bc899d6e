package completion;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** The pending result of a call: completes once, with a result or an exception. */
public class TaskSource {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface Continuation {
        Object then(TaskSource task) throws Exception;
    }

    /** The call this result belongs to. */
    public int methodKey;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> onComplete = new ArrayList<>();

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(r);
                return;
            }
        }
        r.run();
    }

    /** Calls listener with the result if the task succeeds. */
    public TaskSource setDescription(SuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** A task completed, on executor, with what continuation makes of this one. */
    public TaskSource continueWith(Executor executor, Continuation continuation) {
        TaskSource next = new TaskSource();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
