package tasks;

import completion.TaskSource;

/** Ends a listener removal: a failed removal fails the chained task, a done one gives nothing. */
public final class UnregisterContinuation implements TaskSource.Continuation {
    public static final UnregisterContinuation INSTANCE = new UnregisterContinuation();

    @Override
    public Object then(TaskSource task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return null;
    }
}
