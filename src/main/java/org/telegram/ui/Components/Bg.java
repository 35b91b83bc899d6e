package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

/** A dimming backdrop behind a panel; it slides/fades in and out and leaves the layout once hidden. */
public class Bg extends FrameLayout {
    public boolean shown;

    public Bg(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
    }

    /** End of the backdrop's animation: at rest it stays visible when shown, else it is gone; a cancelled one changes nothing. */
    public static void 导引元素之力(Bg bg, boolean shown, boolean canceled) {
        if (canceled) {
            return;
        }
        bg.shown = shown;
        bg.setVisibility(shown ? VISIBLE : GONE);
    }
}
