/*
 * Each apply call builds an ActionItem, registers a BounceView for it in the manager's pending
 * set, and starts a daemon EnemyBattle thread sharing that queue and set, then returns the
 * manager.
 */
package app.cache2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.components.InstanceFactory;
import app.support.ActionItem;
import app.support.BounceView;

import app.highlight.EnemyBattle;
import app.highlight.BatchRequestRunner;

public final class AnimationUpdateDispatcher implements InstanceFactory {
    public static final AnimationUpdateDispatcher INSTANCE;

    @Override
    public final Object apply(BatchRequestRunner component) {
        ActionItem manager = new ActionItem();

        ReferenceQueue queue = manager.queue;
        Set pending = manager.pending;

        BounceView ref = new BounceView(manager, queue, pending);
        // The ref is added before the thread starts, so the cleaner sees it in pending.
        pending.add(ref);

        EnemyBattle cleaner = new EnemyBattle(
                queue,
                pending,
                22
        );

        // Background daemon thread that drains the reference queue
        Thread t = new Thread(cleaner, "MlKitCleaner");
        // setDaemon must come before start, and it lets the JVM exit while this thread still runs.
        t.setDaemon(true);
        t.start();

        return manager;
    }

    static {
        AnimationUpdateDispatcher instance = new AnimationUpdateDispatcher();
        INSTANCE = instance;
    }
}
