package org.telegram.ui.Components;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/** An overlay that closes itself when back is released while it is shown. */
public class KeyHandlingView extends FrameLayout {
    public KeyHandlingView(Context context) {
        super(context);
    }

    public static void handleKey(KeyHandlingView view, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && view.getVisibility() == VISIBLE) {
            view.setVisibility(GONE);
        }
    }
}
