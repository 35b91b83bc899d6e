package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

/** A panel that steps aside while a dialog it opened is up, and comes back when that is dismissed. */
public class Launcher extends FrameLayout {
    public Launcher(Context context) {
        super(context);
    }

    public static void show(Launcher launcher) {
        launcher.setVisibility(VISIBLE);
        launcher.animate().cancel();
        launcher.animate().alpha(1f).setDuration(150).start();
    }
}
