package org.telegram.ui.Components.voip;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The controls of a call's overlay; windowHost adds and removes the overlay windows. */
public class ControlPanel extends FrameLayout {
    public static class WindowHost {
        public final WindowManager windowManager;

        public WindowHost(Context context) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    public final WindowHost windowHost;

    public ControlPanel(Context context) {
        super(context);
        windowHost = new WindowHost(context);
    }
}
