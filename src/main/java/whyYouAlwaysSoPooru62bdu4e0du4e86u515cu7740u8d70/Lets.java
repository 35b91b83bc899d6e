package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The moves a path stepper drives: translate is the camera it moves. */
public class Lets {
    public final Eye translate;

    public Lets(Eye translate) {
        this.translate = translate;
    }
}
