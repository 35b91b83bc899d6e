/*
 * Keeps its own four float edges on top of a zero-sized Rect2 base.
 */
package app.animation;

public final class AnimatedRect extends Rect2 {
    public float left;
    public float top;
    public float right;
    public float bottom;


    protected AnimatedRect() {
        super(0, 0, 0, 0);
    }
}
