package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Steps of the premium guide. */
public final class GuardianRole {

    /** How far the purchase part of the guide got. */
    public static final class Step {
        /** Earlier purchases were checked; the products were offered. */
        public boolean checked;
    }
}
