/*
 * Declares a single no-argument check that reports a boolean result.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public interface ConditionCheck {
    boolean run();
}
