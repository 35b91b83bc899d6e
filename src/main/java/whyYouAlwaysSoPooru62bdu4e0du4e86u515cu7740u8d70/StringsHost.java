package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * The name some callers use for the string lookup: all of it is GameTarget's.
 */
public final class StringsHost extends GameTarget {
    private StringsHost() {
    }
}
