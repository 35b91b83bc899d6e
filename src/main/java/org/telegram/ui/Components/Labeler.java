package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

/** A label whose text is chosen by a tap elsewhere; an empty choice hides it. */
public class Labeler extends TextView {

    public Labeler(Context context) {
        super(context);
    }

    public static void setLabel(Labeler labeler, String label) {
        labeler.setText(label);
        labeler.setVisibility(label == null || label.isEmpty() ? GONE : VISIBLE);
    }
}
