package app.anim;

import org.telegram.ui.Components.Qf;
import org.telegram.ui.Components.Tf;

/** A caption with links: the link being pressed (holder), where it scrolls, and the text it is in. */
public class ViewHost {
    public Tf holder;
    public final Scrollable scrollable;
    public final Qf spanTarget;

    public ViewHost(Scrollable scrollable, Qf spanTarget) {
        this.scrollable = scrollable;
        this.spanTarget = spanTarget;
    }
}
