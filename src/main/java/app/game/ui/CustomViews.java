package app.game.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Base frames shared by this package's views. */
public final class CustomViews {
    private CustomViews() {
    }

    /** A frame that draws its children itself (subclasses clip them); it draws no background. */
    public static class ClipBase extends FrameLayout {
        public ClipBase(Context context) {
            super(context);
            setWillNotDraw(false);
        }
    }
}
