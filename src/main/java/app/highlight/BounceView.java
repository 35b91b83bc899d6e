/*
 * A phantom reference to an ActionItem that the JVM enqueues on the given queue once the item is
 * phantom reachable, carrying a shared set and ClientSettings.INSTANCE as its Runnable.
 */
package app.highlight;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class BounceView extends PhantomReference {
    public final Runnable length;
    public final Set refs;

    public BounceView(ActionItem actionItem, ReferenceQueue referenceQueue, Set set) {
        super(actionItem, referenceQueue);
        ClientSettings clientSettings = ClientSettings.INSTANCE;
        this.refs = set;
        this.length = clientSettings;
    }
}
