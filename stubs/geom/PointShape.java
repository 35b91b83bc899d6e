// Stands in for a geometry library's point.
package geom;

import shape.Shape;

public class PointShape extends Shape {
    public final double x;
    public final double y;

    public PointShape(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
