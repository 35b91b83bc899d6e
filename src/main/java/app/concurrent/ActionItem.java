package app.concurrent;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the thread that hands it over. type says who made
 * it (5: the start-up profile writer) and is kept for logs.
 */
public final class ActionItem implements Executor {
    public final int type;

    public ActionItem(int type) {
        this.type = type;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
