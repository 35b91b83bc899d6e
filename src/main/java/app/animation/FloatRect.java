/*
 * Plain mutable holder of four float edges, passed to the constructor as left, top, right, bottom.
 */
package app.animation;

/** Float bounds an animation scales from. */
public final class FloatRect {
    public float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
