package app.anim;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.animation.ChildView;

/** Holds the story's placed children in group; target is the one being edited, current the one shown active. */
public class Container extends FrameLayout {
    public final FrameLayout group;
    public ChildView target;
    public ChildView current;
    public boolean active;

    public Container(Context context) {
        super(context);
        group = new FrameLayout(context);
        addView(group);
    }

    public void setActive(boolean value) {
        if (active != value) {
            active = value;
            setSelected(value);
            invalidate();
        }
    }
}
