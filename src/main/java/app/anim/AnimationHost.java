package app.anim;

import android.content.Context;

/** A story pager as its adapter and pages see it. */
public abstract class AnimationHost extends AnimalFriend {
    /** Layer the pages' floating views go in. */
    public final ScrollContainer guide;
    /** Whether pages show the viewer's extra controls. */
    public boolean extra;

    public AnimationHost(Context context, AnimatedPage page, ActionItem actionItem) {
        super(context, page, actionItem);
        guide = scroller;
    }
}
