package app.anim;

import android.content.Context;

/** The story viewer's pager: one page per peer group (or per story id). */
public class AnimalFriendPager extends AnimationHost {
    public AnimalFriendPager(Context context, AnimatedPage page, ActionItem actionItem) {
        super(context, page, actionItem);
    }
}
