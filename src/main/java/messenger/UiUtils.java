package messenger;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Work on the UI thread (the messenger's name for the UI utility's calls). */
public final class UiUtils {
    private UiUtils() {
    }

    public static void runOnUiThread(Runnable runnable, long delay) {
        Dispatcher.runOnUiThread(runnable, delay);
    }

    public static void cancelRunOnUiThread(Runnable runnable) {
        Dispatcher.cancelRunOnUiThread(runnable);
    }
}
