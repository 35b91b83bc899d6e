/*
 * Turns a drag around the view's center into one radius and an added rotation, then calls adjust
 * so the handle follows the new radii.
 */
package api;

import geometry.PointMath;

final public class BoundsAdjuster extends LocationPickerDialog {
    public final ChatContext context;

    public BoundsAdjuster(ChatContext contextPara) {
        this.context = contextPara;
    }

    @Override
    public final void onRotate(float x, float y) {
        ChatContext ctx = this.context;
        HeaderView v = ctx.view;

        // Both radii get the drag distance, so the shape stays circular; a touch at (3,4) from a
        // center at (0,0) gives a radius of 5.
        v.radiusX = v.radiusY = PointMath.distance(v.x, v.y, x, y);

        v = ctx.view;
        double a = v.angle;

        // The y difference runs center minus touch to undo screen y growing downward, the fixed
        // handle offset is removed, and the result is added to the previous angle rather than
        // replacing it.
        v.angle = (float) ((double) (float) Math
                .atan2(v.y - y, x - v.x) + -0.3141592653589793D + a);
        this.adjust();
    }

    @Override
    final public void adjust() {
        ChatContext ctx = this.context;
        HeaderView p = ctx.view;
        float a = p.radiusX;
        float b = p.radiusY;
        float minVal = Math.min(a, b);
        float baseX = ctx.view.x;

        // the handle sits on the smaller radius at a fixed angle of -π/10 from the center
        float newX = (float) Math.cos(-0.3141592653589793D) * minVal + baseX;
        float baseY = ctx.view.y;

        float newY = (float) Math.sin(-0.3141592653589793D)
                * minVal + baseY;
        // With radius 5 and center (0,0), the handle lands near (4.76, -1.55).
        this.handleX = newX;
        this.handleY = newY;
    }
}
