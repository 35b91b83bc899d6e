package flags;

/** Callers read only whether the feature set is on. */
public class FeatureFlags {
    public static boolean enabled;
}
