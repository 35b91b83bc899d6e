/*
 * A shared stateless factory: each apply call resolves the component's ActionItem and wraps it in
 * a new ActionHolder.
 */
package app.cache2;

import app.components.InstanceFactory;
import app.highlight.BatchRequestRunner;
import app.support.ActionHolder;
import app.support.ActionItem;

public final class FunctionMapper implements InstanceFactory {

    public static final FunctionMapper INSTANCE = new FunctionMapper();

    @Override
    public final Object apply(BatchRequestRunner component) {
        // The cast throws ClassCastException if resolve returns an object that is not an
        // ActionItem.
        ActionItem actionItem = (ActionItem) component.resolve(ActionItem.class);
        return new ActionHolder(0, actionItem);
    }

}
