/*
 * Plain mutable holder for three int fields: length, seqNo and ttl.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class TtlRecord {
    public int length;
    public int seqNo;
    public int ttl;
}
