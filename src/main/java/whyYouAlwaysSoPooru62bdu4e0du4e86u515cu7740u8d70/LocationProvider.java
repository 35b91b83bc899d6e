package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Takes a two-part result: what it was asked with and what came back. */
public interface LocationProvider {
    void provide(Object primary, Object secondary);
}
