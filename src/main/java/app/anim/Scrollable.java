package app.anim;

import android.content.Context;
import android.widget.FrameLayout;

/** A story caption's frame; its text scrolls in scrollTarget. */
public class Scrollable extends FrameLayout {
    public final ScrollTarget scrollTarget;

    public Scrollable(Context context) {
        super(context);
        scrollTarget = new ScrollTarget(context);
        addView(scrollTarget);
    }
}
