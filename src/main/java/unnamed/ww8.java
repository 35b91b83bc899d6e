package unnamed;

import org.telegram.messenger.AndroidUtilities;

/**
 * Size arithmetic for blocks.
 */
public final class ww8 {

    private ww8() {
    }

    /** value plus count times dp(gap): a size with a dp gap on count sides. */
    public static int 在这里被神选中的人将被授予神之眼(int count, int value, float gap) {
        return value + count * AndroidUtilities.dp(gap);
    }
}
