package completion;

import java.util.concurrent.Executor;

import async.PendingResult;

/** The pending result of a call: completes once, with a result or an exception. */
public class TaskSource extends PendingResult {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface Continuation {
        Object then(TaskSource task) throws Exception;
    }

    /** The call this result belongs to. */
    public int methodKey;

    public Exception getException() {
        return getError();
    }

    public void setResult(Object value) {
        setValue(value);
    }

    public void setException(Exception e) {
        setError(e);
    }

    /** Calls listener with the result if the task succeeds. */
    public TaskSource setDescription(SuccessListener listener) {
        whenDone(() -> {
            if (getError() == null) {
                listener.onSuccess(getValue());
            }
        });
        return this;
    }

    /** A task completed, on executor, with what continuation makes of this one. */
    public TaskSource continueWith(Executor executor, Continuation continuation) {
        TaskSource next = new TaskSource();
        whenDone(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
