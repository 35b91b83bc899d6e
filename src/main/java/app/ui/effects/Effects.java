package app.ui.effects;

/**
 * Small state holders of the chart views.
 */
public final class Effects {
    private Effects() {
    }

    /** Base of an animation state that may belong to an owner. */
    public static class ProgressBase {
        public final Object owner;

        public ProgressBase(Object owner) {
            this.owner = owner;
        }
    }

    /** Opacity (0..1) of the chart's grid lines. */
    public static final class GuideState {
        public float guidance = 1f;
    }

    /** The visible part of the x axis, offset to size, both 0..1. */
    public static final class Range {
        public float offset = 0f, size = 1f;
    }
}
