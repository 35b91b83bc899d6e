package app.config;

/**
 * The start-up profile format versions the system's compiler reads, per Android release: four
 * ASCII bytes ending in 0 that follow the profile's magic.
 */
public final class RoadConfig {
    /** Android 7 (N, N_MR1). */
    public static final byte[] TintedDrawable = {'0', '0', '1', 0};
    /** Android 8 (O). */
    public static final byte[] dataB = {'0', '0', '5', 0};
    /** Android 8.1 (O_MR1). */
    public static final byte[] dataC = {'0', '0', '9', 0};
    /** Android 9 to 11 (P, Q, R). */
    public static final byte[] length = {'0', '1', '0', 0};
    /** Android 12 and 13 (S, S_V2, TIRAMISU). */
    public static final byte[] dataE = {'0', '1', '5', 0};
    /** The magic every profile starts with. */
    public static final byte[] MAGIC = {'p', 'r', 'o', 0};

    private RoadConfig() {
    }
}
