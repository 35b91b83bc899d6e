package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The UI utility under the name reply routing calls: posts work to the UI thread through Dispatcher. */
public final class UiDispatcher {
    private UiDispatcher() {
    }

    public static void runOnUiThread(Runnable runnable) {
        Dispatcher.runOnUiThread(runnable);
    }
}
