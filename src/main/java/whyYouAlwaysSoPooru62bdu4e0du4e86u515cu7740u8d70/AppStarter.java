package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.config.Logger2;

/**
 * Last step of start-up, run on the global queue once the application is set up.
 */
public final class AppStarter {
    private AppStarter() {
    }

    /** Logs that start-up finished and how long it took since startTime (wall clock, ms). */
    public static void completeInit(String tag, long startTime, String label) {
        if (DebugFlags.logsEnabled) {
            Logger2.log(tag + " " + label + " init complete in " + (System.currentTimeMillis() - startTime) + " ms");
        }
    }
}
