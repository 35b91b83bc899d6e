package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Posts work to the UI thread. */
public final class TaskQueue {
    private TaskQueue() {
    }

    public static void post(Runnable task) {
        Dispatcher.runOnUiThread(task);
    }
}
