// Stands in for exoplayer's Util: value clamping and overflow-safe scaling.
package StatusFlags;

import java.math.BigInteger;

public final class BuildInfo {
    /** The device's SDK level. */
    public static final int code = android.os.Build.VERSION.SDK_INT;

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** value * multiplier / divisor, without overflowing on large values. */
    public static long scaleLargeValue(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)).divide(BigInteger.valueOf(divisor)).longValue();
    }
}
