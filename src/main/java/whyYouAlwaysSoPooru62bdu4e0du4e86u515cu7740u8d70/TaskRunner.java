package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Runs start-up work on the UI thread once the current work is done. */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void post(Runnable runnable) {
        Dispatcher.post(runnable);
    }
}
