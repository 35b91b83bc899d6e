package charts;

/** One point of a chart line. */
public class ChartPoint {
    public final float x, y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
