package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** One shared instance, looked up after a scene step. */
public final class TypeCastingHelper {
    private static final TypeCastingHelper INSTANCE = new TypeCastingHelper();

    public static TypeCastingHelper get() {
        return INSTANCE;
    }
}
