package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Runs work on the UI thread. */
public final class MainThread {

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        Dispatcher.post(runnable);
    }
}
