/*
 * Immutable holder of four pixel edge sizes, fixed at construction, with no checks on them.
 */
package metrics;

/** Four edge sizes in pixels. */
public final class Dimensions {
    public final int left, top, right, bottom;

    public Dimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
