/*
 * Plain holder of three int counters with no logic, each starting at zero.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class Stats {
    public int index;
    public int total;
    public int count;
}
