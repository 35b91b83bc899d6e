/*
 * Wraps another ActionDispatcher and forwards each interface call to it, returning its result
 * unchanged. Each constructor first records its first argument with Trace under the label "call",
 * then keeps the second argument as the delegate, which does all the real work.
 */
package app.dispatch3;

import app.action.ActionDispatcher;
import app.battle.EnemyBattle;
import app.core.Character;
import app.core.DelayedTask;
import app.core.Response;
import app.node.DegradeResult;
import app.trace.Trace;

public final class DispatchFacade implements ActionDispatcher {
    /**
     * Receives every forwarded call; if the facade was built with a null base, each method throws
     * NullPointerException.
     */
    public final ActionDispatcher target;
    // 0 when built from an AnimationUpdateDispatcher, 1 when built from a CallHandle; both delegate the same way
    public final int mode;

    public DispatchFacade(AnimationUpdateDispatcher sub, ActionDispatcher base) {
        mode = 0;
        // The first argument is only passed to Trace and is not kept, so the facade holds no
        // reference to it afterwards.
        Trace.record("call", sub);
        target = base;
    }

    public DispatchFacade(CallHandle decorator, ActionDispatcher base) {
        mode = 1;
        // The trace entry is written before the delegate is stored, matching the other
        // constructor.
        Trace.record("call", decorator);
        target = base;
    }

    @Override
    public final DegradeResult degrade() {
        switch (mode) {
            case 0:
                return target.degrade();
            default:
                return target.degrade();
        }
    }

    @Override
    public final Response respond() {
        switch (mode) {
            case 0:
                return target.respond();
            default:
                return target.respond();
        }
    }

    @Override
    public final DelayedTask guide() {
        switch (mode) {
            case 0:
                return target.guide();
            default:
                return target.guide();
        }
    }

    @Override
    public final EnemyBattle resolve() {
        switch (mode) {
            case 0:
                return target.resolve();
            default:
                return target.resolve();
        }
    }

    @Override
    public final Character viewUser() {
        switch (mode) {
            case 0:
                return target.viewUser();
            default:
                return target.viewUser();
        }
    }
}
