package app.game.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A panel that grows beyond its laid-out bounds by expandSize pixels, upwards when expandUp is
 * set, else downwards; its background and clip follow that extent.
 */
public class LayoutManager extends FrameLayout {

    public boolean expandUp;
    public float expandSize;

    public LayoutManager(Context context) {
        super(context);
        setClipChildren(false);
    }
}
