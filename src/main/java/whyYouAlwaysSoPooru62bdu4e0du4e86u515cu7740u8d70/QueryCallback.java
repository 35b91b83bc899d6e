package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Told when a query finishes, with its result tag. */
public interface QueryCallback {
    void complete(String tag);

    /** The result as a task reports it. */
    default void onQuery(String tag) {
        complete(tag);
    }
}
