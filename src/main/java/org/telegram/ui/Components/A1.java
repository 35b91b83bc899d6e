package org.telegram.ui.Components;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Window insets reads of API 30 and later. */
public final class A1 {

    private A1() {
    }

    /** The stable system-bar insets: those the bars take even while they are hidden. */
    public static Insets 在自由的旅行中邂逅性格各异能力独特的同伴们(WindowInsets insets) {
        return insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
    }
}
