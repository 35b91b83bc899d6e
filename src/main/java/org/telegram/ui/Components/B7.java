package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the outcome of the request it sent. */
public class B7 extends ReplyStatusView {
    public B7(Context context) {
        super(context);
    }
}
