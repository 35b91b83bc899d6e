package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Told the time (in seconds) a timer picker settled on. Callers name the same call tick or
 * setLimit: an implementer overrides one, and the other forwards to it.
 */
public interface TimeoutHolder {
    default void tick(int currentTime) {
        setLimit(currentTime);
    }

    default void setLimit(int limit) {
        tick(limit);
    }
}
