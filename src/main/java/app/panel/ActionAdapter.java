package app.panel;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.LazyValue;
import app.popup.CameraRecorder;

/**
 * A panel of actions laid out in a vertical container. Its views are built lazily: the row of
 * companion buttons on first use, and the bottom bar (which holds that row) on first use.
 */
public class ActionAdapter {
    public final Object context;
    public final Object container;
    public final Object playerCompanions;
    public final Object bottomBar;

    public ActionAdapter(Context context) {
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.container = layout;
        this.playerCompanions = new LazyValue(new CameraRecorder(this, 1));
        this.bottomBar = new LazyValue(new CameraRecorder(this, 0));
    }
}
