package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Function shapes the purchase flow hands its callbacks as.
 */
public final class Flavor {

    /** Takes one value (a result or the error that ended the call). */
    public interface Callback {
        Object process(Object obj);
    }

    /** Takes three values: the item, its name and its label. */
    public interface Companion {
        Object apply(Object obj, Object obj2, Object obj3);
    }
}
