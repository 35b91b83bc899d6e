package app.anim;

import android.content.Context;
import android.widget.FrameLayout;

/** Layer above a story pager's pages that page views place their floating views (popups, hints) in. */
public final class ScrollContainer extends FrameLayout {
    public ScrollContainer(Context context) {
        super(context);
    }
}
