package app.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** A story pager page: the frame holding one page view and what that page shows. */
public final class BoundPropertyWriter extends FrameLayout {
    public final AnimationHost host;
    /** The page view, as the adapter set it, and as the frame's child. */
    public ChildView view;
    public ChildView panel;
    /** The group's stories, or null when the page shows one story id. */
    public ArrayList items;
    /** The group's start time, or the page's story id. */
    public long startTime;
    /** Whether the page has been activated (its playback started). */
    public boolean active;

    public BoundPropertyWriter(AnimationHost host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        panel = (ChildView) child;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
