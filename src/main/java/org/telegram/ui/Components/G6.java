package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A confirmable bar; its dialog's confirm button marks it confirmed and hides it. */
public class G6 extends View {
    public boolean confirmed;

    /** The confirm button of the bar's dialog: the bar is confirmed and leaves the screen. */
    public static void 在这里被神选中的人将被授予神之眼(G6 view) {
        view.confirmed = true;
        view.setVisibility(GONE);
    }

    public G6(Context context) {
        super(context);
    }
}
