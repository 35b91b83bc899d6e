package unnamed;

import android.text.Layout;

/**
 * A laid-out piece of text placed at (x, y) inside its view.
 */
public abstract class uta {

    public Layout layout;

    public int x, y;

    /** Inset of the leftmost line, removed when drawing so text starts at 0. */
    public int left;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
