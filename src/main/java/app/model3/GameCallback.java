/*
 * Plain mutable holder of float scalars and float arrays with no methods; each array stays null
 * until assigned.
 */
package app.model3;

public final class GameCallback {
    public float length;
    public float[] values;
    public float x;
    public float y;
    public float[] xPoints;
    public float[] yPoints;
    public float scale;
    public float TintedDrawable;
    public float[] weights;
    public float offset;
    public float[] positions;
}
