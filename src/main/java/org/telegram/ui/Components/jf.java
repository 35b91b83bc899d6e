package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

/** The mute button of a player: a tap switches the sound off or back on. */
public class jf extends ImageView {
    public boolean muted;

    public jf(Context context) {
        super(context);
        setContentDescription("Mute");
    }

    public static void 一眼丁真鉴定为纯纯的若智(jf button) {
        button.muted = !button.muted;
        button.setContentDescription(button.muted ? "Unmute" : "Mute");
        button.setAlpha(button.muted ? 0.5f : 1f);
    }
}
