package mappings;

/** Maps an enum ordinal to the case a switch over it takes. */
public final class SwitchMaps {
    public static final int[] offset = new int[16];

    static {
        for (int i = 0; i < offset.length; i++) {
            offset[i] = i + 1;
        }
    }
}
