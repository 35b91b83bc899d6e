package animation;

import android.widget.LinearLayout;

/**
 * Layout params for an item that shares its column's height equally with its siblings.
 */
public class Document extends LinearLayout.LayoutParams {

    public Document(int width, int height) {
        super(width, height, 1f);
    }
}
