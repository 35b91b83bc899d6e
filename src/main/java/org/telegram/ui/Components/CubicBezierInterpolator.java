/*
 * Maps animation time to progress along a cubic bezier from (0,0) to (1,1) shaped by two control
 * points. getInterpolation finds the curve parameter whose x equals the time, then returns y at
 * that parameter. bezierX writes the shared a, b and c coefficients that solveX's slope step reads
 * right after, so that call must come first.
 */
package org.telegram.ui.Components;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/** Timing curve given by two bezier control points, solved for x by Newton steps. */
public class CubicBezierInterpolator implements Interpolator {

    public static final CubicBezierInterpolator DEFAULT = new CubicBezierInterpolator(0.25, 0.1, 0.25, 1);
    public static final CubicBezierInterpolator EASE_OUT_QUINT = new CubicBezierInterpolator(0.23, 1, 0.32, 1);

    protected final PointF start;
    protected final PointF end;
    private final PointF a = new PointF(), b = new PointF(), c = new PointF();

    public CubicBezierInterpolator(double x1, double y1, double x2, double y2) {
        start = new PointF((float) x1, (float) y1);
        end = new PointF((float) x2, (float) y2);
    }

    @Override
    public float getInterpolation(float time) {
        return bezierY(solveX(time));
    }

    private float bezierY(float t) {
        // For EASE_OUT_QUINT, c.y = 3, b.y = 0 - 3 = -3 and a.y = 1 - 3 + 3 = 1, so y = 3t - 3t² +
        // t³, and t = 0.5 gives 0.875.
        c.y = 3 * start.y;
        b.y = 3 * (end.y - start.y) - c.y;
        a.y = 1 - c.y - b.y;
        return t * (c.y + t * (b.y + t * a.y));
    }

    private float bezierX(float t) {
        c.x = 3 * start.x;
        b.x = 3 * (end.x - start.x) - c.x;
        a.x = 1 - c.x - b.x;
        return t * (c.x + t * (b.x + t * a.x));
    }

    private float solveX(float x) {
        float t = x;
        for (int i = 1; i < 14; i++) {
            float z = bezierX(t) - x;
            if (Math.abs(z) < 1e-3f) {
                break;
            }
            // The slope dx/dt uses the coefficients bezierX set on the line above, and a zero
            // slope ends the loop instead of dividing by it.
            float d = c.x + t * (2 * b.x + 3 * a.x * t);
            if (d == 0) {
                break;
            }
            t -= z / d;
        }
        return t;
    }
}
