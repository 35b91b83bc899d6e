package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** A planar point, read back as its two components. */
public final class Point2D {
    public final double component1;
    public final double component2;

    public Point2D(double component1, double component2) {
        this.component1 = component1;
        this.component2 = component2;
    }
}
