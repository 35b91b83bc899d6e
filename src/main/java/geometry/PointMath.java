package geometry;

/** Plane geometry for the editor's handles. */
public final class PointMath {
    private PointMath() {
    }

    /** Distance between two points. */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
