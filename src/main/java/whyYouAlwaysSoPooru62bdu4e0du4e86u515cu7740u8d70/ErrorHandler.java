package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Told when a query fails. */
public interface ErrorHandler {
    void fail(Exception exception);

    /** The failure as a task reports it. */
    default void handle(Exception exception) {
        fail(exception);
    }
}
