package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

/** A small dialog closed by its own button. */
public class zd extends Dialog {

    public zd(Context context) {
        super(context);
    }
}
