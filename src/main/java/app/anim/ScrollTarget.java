package app.anim;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A scrolled frame around one content view; an animation scrolls it and slides its content
 * sideways at the same time.
 */
public class ScrollTarget extends FrameLayout {
    /** Scroll position frames start from. */
    public static int baseScroll;

    public final ScrollableView contentView;

    /** A long-pressed link of the caption: it is opened from the caption's frame, then onDone runs. */
    public void bindSpan(android.text.style.URLSpan span, android.view.View from, Runnable onDone) {
        span.onClick(from);
        onDone.run();
    }

    public ScrollTarget(Context context) {
        super(context);
        contentView = new ScrollableView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setScrollY(baseScroll);
    }
}
