package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the outcome of the request it sent. */
public class Bv extends ReplyStatusView {
    public Bv(Context context) {
        super(context);
    }
}
