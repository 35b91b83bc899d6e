package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A hint shown over a view; a tap or dismiss(animated) takes it away. */
public class be extends TextView {
    public be(Context context) {
        super(context);
    }

    /** Removes the hint, fading it out when animated. */
    public void 啦啦啦啦啦(boolean animated) {
        if (animated && getParent() != null) {
            animate().alpha(0f).setDuration(150L).withEndAction(this::detach).start();
        } else {
            detach();
        }
    }

    private void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setVisibility(View.GONE);
    }

    /** A tap on the hint dismisses it. */
    public static void 游戏发生在一个被称作提瓦特的幻想世界(be hint) {
        hint.啦啦啦啦啦(true);
    }
}
