/*
 * A single monitor is created lazily and holds a Clock whose zone comes from the JVM default, read
 * at creation and again on each refresh. The field is volatile so other threads see the new zone.
 */
package app.ui;

import java.util.TimeZone;

/** Remembers the time zone the app's clock uses; refreshed when the device's zone changes. */
public final class TimeZoneMonitor {

    public static final class Clock {
        public volatile TimeZone timeZone = TimeZone.getDefault();
    }

    public static final class State {
        public final Clock clock = new Clock();
    }

    private static volatile TimeZoneMonitor instance;

    public final State state = new State();

    public static TimeZoneMonitor getInstance() {
        TimeZoneMonitor local = instance;
        if (local == null) {
            synchronized (TimeZoneMonitor.class) {
                // The second read inside the lock stops two racing threads from each creating an
                // instance.
                local = instance;
                if (local == null) {
                    instance = local = new TimeZoneMonitor();
                }
            }
        }
        return local;
    }

    public void refresh() {
        state.clock.timeZone = TimeZone.getDefault();
    }
}
