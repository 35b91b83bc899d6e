/*
 * Bridges a 2D point interface to the translate object taken from a Lets instance: move stores
 * coordinates into its internalPath as a Vector3 with z set to 0, and getPoint returns that
 * vector's x and y.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import media.seek.SeekMath;

public final class PathStepper implements Companion {
    public final Point position;
    public final Eye val$let$translate;

    public PathStepper(Lets lets, Point point) {
        this.val$let$translate = lets.translate;
        this.position = point;
    }

    public final void move(Point2D point2D) {
        double component1 = point2D.component1;
        double component2 = point2D.component2;
        Eye translate = this.val$let$translate;
        translate.getClass();
        translate.internalPath = new SeekMath.Vector3(component1, component2, 0.0);
        // refresh and initRound run only once doneinit reports true; before that the new path is
        // just stored.
        if (translate.doneinit()) {
            translate.refresh();
            translate.initRound();
        }
        TypeCastingHelper.get().getClass();
    }

    public final Point2D getPoint() {
        SeekMath.Vector3 vector3 = this.val$let$translate.internalPath;
        double x = vector3.x;
        return new Point2D(x, vector3.y);
    }
}
