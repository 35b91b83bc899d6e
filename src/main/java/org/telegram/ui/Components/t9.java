package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the reply of the request it sent (only replies that came). */
public class t9 extends ReplyStatusView {
    public t9(Context context) {
        super(context);
    }
}
