package app.anim;

import org.telegram.ui.Components.Qf;
import org.telegram.ui.Components.Tf;

import app.ui.effects.AlphaView;

/** A caption with links: the link being pressed (holder), where it scrolls, and the text it is in. */
public class ViewHost {
    public Tf holder;
    public final Scrollable scrollable;
    public final Qf spanTarget;
    /** The chart shown with the caption; PostTask marks it ready for touches a frame after layout. */
    public AlphaView targetView;

    public ViewHost(Scrollable scrollable, Qf spanTarget) {
        this.scrollable = scrollable;
        this.spanTarget = spanTarget;
    }
}
