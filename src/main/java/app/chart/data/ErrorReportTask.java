package app.chart.data;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Interpolation for icon morphs.
 */
public final class ErrorReportTask {

    private ErrorReportTask() {
    }

    /** The value fraction of the way from from to to. */
    public static float lerp(float fraction, float from, float to) {
        return Dispatcher.lerp(fraction, from, to);
    }
}
