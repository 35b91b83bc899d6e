package app.coroutine;

import app.sampler.Sampler;
import app.state.SuspendState;

/**
 * A suspendable block of code: resuming it runs invokeSuspend and hands the outcome (the value,
 * or the Throwable it failed with) to the completion it was created with, unless it suspended.
 */
public abstract class CoroutineBase implements Sampler {
    public final int arity;
    public final Sampler completion;

    public CoroutineBase(int arity, Sampler completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract Sampler create(Object value, Sampler completion);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = e;
        }
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return;
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
