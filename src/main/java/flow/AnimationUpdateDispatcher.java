/*
 * Supplies one shared context callback whose context is always the ClientSettings singleton and
 * whose results are dropped.
 */
package flow;

import context.ClientSettings;
import context.ContextCallback;
import context.ExecutionContext;

public final class AnimationUpdateDispatcher implements ContextCallback {
    /**
     * The class has no fields, so one instance can serve all callers.
     */
    public static final AnimationUpdateDispatcher INSTANCE = new AnimationUpdateDispatcher();

    @Override
    public final ExecutionContext getContext() {
        return ClientSettings.INSTANCE;
    }

    // Results are ignored.
    @Override
    public final void onResult(Object obj) {}
}
