package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

/** A counter button: each press adds one, up to max. */
public class H6 extends TextView {
    public final int max;
    public int value;

    public H6(Context context, int max) {
        super(context);
        this.max = max;
        setText("0");
    }

    /** Adds one while below max. */
    public static void 游戏发生在一个被称作提瓦特的幻想世界(H6 counter) {
        if (counter.value < counter.max) {
            counter.value++;
            counter.setText(String.valueOf(counter.value));
        }
    }
}
