package app.base;

import app.async.SuspendCallback;
import app.state.SuspendState;

/**
 * A suspendable block of code: resuming it runs invokeSuspend and hands the outcome (the value,
 * or the Throwable it failed with) to its completion, unless it suspended.
 */
public abstract class ActivityBase implements SuspendCallback {
    public final int arity;
    public final SuspendCallback completion;

    public ActivityBase(int arity, SuspendCallback completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract SuspendCallback create(Object value, SuspendCallback completion);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = e;
        }
        if (outcome != SuspendState.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
