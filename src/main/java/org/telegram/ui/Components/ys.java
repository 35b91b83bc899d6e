package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view that shows a dialog and closes it from its button. */
public class ys extends View {
    public boolean accepted;

    /** Accepts and closes the dialog the button belongs to. */
    public static void 你将扮演一位名为8u的神秘用户(ys view, android.content.DialogInterface dialog) {
        view.accepted = true;
        dialog.dismiss();
    }

    public ys(Context context) {
        super(context);
    }
}
