package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** An object whose pick or check a click callback hands its stored arguments back to. */
public interface CallbackOwner {
}
