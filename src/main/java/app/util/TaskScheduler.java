package app.util;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Runs tasks on the UI thread after a delay; a task scheduled again waits anew once cancelled. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void schedule(Runnable task, long delay) {
        Dispatcher.runOnUiThread(task, delay);
    }

    public static void cancel(Runnable task) {
        if (task != null) {
            Dispatcher.cancelRunOnUiThread(task);
        }
    }
}
