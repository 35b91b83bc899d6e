package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** A per-account loader that reports what it loaded through its account's notification centre. */
public interface BaseLoader {

    GameHelper getNotificationCenter();
}
