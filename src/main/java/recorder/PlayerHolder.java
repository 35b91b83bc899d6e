package recorder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/** The recorder's preview player: the message it previews (null before recording ended). */
public final class PlayerHolder {
    public NameUtil nameUtil;
}
