/*
 * Stateless singleton factory: each create call asks the runner for its Context service and builds
 * a new EnemyBattle from it.
 */
package app.highlight;

import android.content.Context;

import components.TaskFactory;
import services.BatchRequestRunner;

public final class ActionTask implements TaskFactory {
    public static final ActionTask INSTANCE = new ActionTask();

    @Override // components.TaskFactory
    public final Object create(BatchRequestRunner batchRequestRunner) {
        return new EnemyBattle((Context) batchRequestRunner.getService(Context.class));
    }
}
