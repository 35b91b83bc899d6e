package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

/** A full-screen dialog whose close button acts like the back key. */
public class eh extends Dialog {

    public eh(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_NoActionBar);
    }
}
