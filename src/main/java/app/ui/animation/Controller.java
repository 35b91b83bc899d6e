package app.ui.animation;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.Components.PreviewHost;
import org.telegram.ui.Components.gr;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/** The editor's canvas: holds the entities in host and keeps the one being edited selected. */
public class Controller extends gr implements PreviewHost {
    /** The editing mode every canvas is in. */
    public static int currentMode;

    public final FrameLayout host;
    public ViewState selected;

    public Controller(Context context) {
        super(context);
        host = new FrameLayout(context);
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the entity on the canvas (once), shows it and selects it. */
    public void attach(ViewState state) {
        if (state.getParent() == null) {
            host.addView(state);
        }
        selected = state;
        state.show();
    }
}
