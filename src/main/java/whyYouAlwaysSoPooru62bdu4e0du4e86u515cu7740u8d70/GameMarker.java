package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Tag type of the items a search lists. */
public interface GameMarker {
}
