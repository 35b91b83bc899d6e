package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Takes one delivered value. */
public interface Consumer {
    void dispatch(Object arg);
}
