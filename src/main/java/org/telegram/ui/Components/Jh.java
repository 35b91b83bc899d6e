package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A dismissable hint view; a long click closes it. */
public class Jh extends View {
    public boolean dismissed;

    public Jh(Context context) {
        super(context);
    }

    /** Closes the view. */
    public static void 在这里被神选中的人将被授予神之眼(Jh view) {
        view.dismissed = true;
        view.setVisibility(GONE);
    }
}
