/*
 * Declares an empty interface with no methods or constants for implementers.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public interface Companion {
}
