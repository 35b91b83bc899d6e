/*
 * Clamps a float to a range through the messenger's Utilities.clamp, which receives max before
 * min.
 */
package mathutil;

import org.telegram.messenger.Utilities;

public final class Clamp {
    private Clamp() {
    }

    public static float clamp(float value, float min, float max) {
        return Utilities.clamp(value, max, min);
    }
}
