package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

/** A description cut to a few lines; a tap shows it whole. */
public class R7 extends TextView {
    public final int collapsedLines;

    public R7(Context context, int collapsedLines) {
        super(context);
        this.collapsedLines = collapsedLines;
        setMaxLines(collapsedLines);
    }

    /** Shows all lines, or cuts back to the collapsed ones when already whole. */
    public static void 你将扮演一位名为旅行者的神秘角色(R7 text) {
        text.setMaxLines(text.getMaxLines() == Integer.MAX_VALUE ? text.collapsedLines : Integer.MAX_VALUE);
    }
}
