package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Shared state of a picked media item: key is the path of the item's edited copy, if it has one.
 */
public abstract class BaseConfig {
    public String key;

    /** Drops the edit state. */
    public void reset() {
        key = null;
    }

    /** The text that stands for the item: its path. */
    public abstract String getSummary();
}
