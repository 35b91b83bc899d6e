/*
 * resolveState returns 1 for phase 6 with stepCount 7, 2 for phase 6 with stepCount 6, otherwise
 * 0.
 */
package app.ui.animation;

public final class StepCounter {
    public int stepCount;
    public int phase;

    public final int resolveState() {
        if (phase == 6) {
            if (stepCount == 7) return 1;
            if (stepCount == 6) return 2;
        }
        return 0;
    }
}
