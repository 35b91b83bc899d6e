/*
 * A shared stateless factory: each apply call wraps the component's lookup result for Companion in
 * a new CompanionHolder.
 */
package app.cache2;

import app.components.InstanceFactory;
import app.highlight.BatchRequestRunner;
import app.support.Companion;
import app.support.CompanionHolder;

public final class FantasyWorld implements InstanceFactory {

    public static final FantasyWorld INSTANCE = new FantasyWorld();

    @Override
    public final Object apply(BatchRequestRunner component) {
        return new CompanionHolder(component.lookup(Companion.class));
    }

}
