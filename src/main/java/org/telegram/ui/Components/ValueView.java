package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

/** Shows a number that is delivered to it; a negative one hides the view. */
public final class ValueView extends TextView {
    public int value;

    public ValueView(Context context) {
        super(context);
    }

    public static void onValue(ValueView view, Integer value) {
        view.value = value;
        view.setText(String.valueOf(value));
        view.setVisibility(value < 0 ? GONE : VISIBLE);
    }
}
