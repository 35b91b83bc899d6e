package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

/** A cell showing a count bound to a list (e.g. how many rows a team has). */
public class BoundPropertyWriter extends TextView {
    public int value;

    public BoundPropertyWriter(Context context) {
        super(context);
    }

    public void setValue(int value) {
        this.value = value;
        setText(String.valueOf(value));
    }
}
