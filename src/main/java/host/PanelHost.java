package host;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root frame of a popup; target is the popup that owns it, which its children's listeners
 * reach through it.
 */
public class PanelHost extends FrameLayout {
    public final Object target;

    public PanelHost(Context context, Object target) {
        super(context);
        this.target = target;
    }
}
