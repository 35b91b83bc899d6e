/*
 * Pairs an execution context with a throwable and forwards every context operation to that context
 * unchanged.
 */
package flow;

import Sampler.ChildView;
import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

public final class FantasyWorld implements ExecutionContext {
    /**
     * None of the overridden methods read this field.
     */
    public final Throwable error;
    public final ExecutionContext delegate;

    public FantasyWorld(ExecutionContext context, Throwable th) {
        this.error = th;
        this.delegate = context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // The delegate's result is returned as is, so the error is not carried into the combined
        // context.
        return this.delegate.plus(context);
    }

    @Override
    public final ExecutionContext minus(ContextKey key) {
        return this.delegate.minus(key);
    }

    @Override
    public final Object fold(Object initial, ChildView operation) {
        return this.delegate.fold(initial, operation);
    }
}
