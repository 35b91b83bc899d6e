/*
 * Holds a count and two flags. The four-argument constructor sets the flags directly, or swaps
 * them when variant is 1.
 */
package app.frame.async;

public final class GameCallback {
    public int count;
    public boolean enabled;
    public boolean visible;
    /**
     * visible stays false by default.
     */
    public GameCallback() {
        this.count = 100;
        this.enabled = false;
    }

    public GameCallback(int n, int variant, boolean enabled, boolean visible) {
        // variant 1 swaps the two flags
        if (variant != 1) {
            this.count = n;
            this.visible = visible;
            this.enabled = enabled;
            return;
        }
        // For example, GameCallback(5, 1, true, false) gives count 5, visible true and enabled
        // false.
        this.count = n;
        this.visible = enabled;
        this.enabled = visible;
    }
}
