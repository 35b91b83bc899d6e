package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The UI utility's screen metrics under the name the panels use. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /** dp to pixels, as Dispatcher.sumWithOffset. */
    public static int sumWithOffset(float dp) {
        return Dispatcher.sumWithOffset(dp);
    }
}
