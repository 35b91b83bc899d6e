package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** One row of a panel group: a line of text. */
public class Xc extends TextView {
    public Xc(Context context, CharSequence text) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setText(text);
    }
}
