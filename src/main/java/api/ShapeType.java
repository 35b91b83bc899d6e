/*
 * Builds the paint editor's shape-menu icons: each ShapeType keeps a kind constant, and both icon
 * getters go through one builder that picks the Shape by kind, then sizes it and paints it white,
 * filled or outlined.
 */
package api;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Arrays;
import java.util.List;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A shape the paint editor draws; its menu icon is the shape filled or outlined. */
public final class ShapeType {
    /**
     * Any kind besides CIRCLE and ROUNDED falls through to a plain rectangle in icon.
     */
    public static final int RECT = 0, ROUNDED = 1, CIRCLE = 2;
    /** In the order of the shape menu's rows. */
    public static final List<ShapeType> TYPES = Arrays.asList(new ShapeType(RECT), new ShapeType(ROUNDED), new ShapeType(CIRCLE));

    public final int kind;

    public ShapeType(int kind) {
        this.kind = kind;
    }

    public Drawable getFilledIcon() {
        return icon(Paint.Style.FILL);
    }

    public Drawable getOutlineIcon() {
        return icon(Paint.Style.STROKE);
    }

    private Drawable icon(Paint.Style style) {
        Shape shape;
        if (kind == CIRCLE) {
            shape = new OvalShape();
        } else if (kind == ROUNDED) {
            // One radius, 4 dp in pixels, fills all eight values: the x and y radius of each of
            // the four corners.
            float r = Dispatcher.dp(4f);
            // Null inset and inner radii make a solid rounded rectangle with no hole cut out.
            shape = new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null);
        } else {
            shape = new RectShape();
        }
        ShapeDrawable drawable = new ShapeDrawable(shape);
        // A fixed 20 dp intrinsic size, so every icon has the same size whatever its shape.
        int size = Dispatcher.dp(20f);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        drawable.getPaint().setColor(0xffffffff);
        drawable.getPaint().setStyle(style);
        // The stroke width shows only with the STROKE style, so only the outline icon uses it.
        drawable.getPaint().setStrokeWidth(Dispatcher.dp(2f));
        return drawable;
    }
}
