package geometry;

/** Plane geometry for touch handling. */
public final class Geometry {
    private Geometry() {
    }

    /** Distance between two points. */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
