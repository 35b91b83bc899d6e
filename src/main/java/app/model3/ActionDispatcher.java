/*
 * Plain holder of three final ints fixed at construction, a mutable value, and a field starting at
 * 255.
 */
package app.model3;

public final class ActionDispatcher {
    public int value;
    public int TintedDrawable = 255;
    public final int red;
    public final int length;
    public final int blue;

    public ActionDispatcher(int red, int green, int blue) {
        this.red = red;
        // The green argument is kept in length.
        this.length = green;
        this.blue = blue;
    }
}
