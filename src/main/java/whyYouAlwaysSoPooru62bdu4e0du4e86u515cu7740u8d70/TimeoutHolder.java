package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Told the time (in seconds) a timer picker settled on.
 */
public interface TimeoutHolder {
    void tick(int currentTime);
}
