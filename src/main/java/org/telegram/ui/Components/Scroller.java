package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ListView;

/** A list brought to show a range of rows: it scrolls to start, kept within end. */
public class Scroller extends ListView {
    public int rangeStart, rangeEnd;

    public Scroller(Context context) {
        super(context);
    }

    public static void scrollTo(Scroller scroller, int start, int end) {
        scroller.rangeStart = start;
        scroller.rangeEnd = end;
        scroller.smoothScrollToPosition(start, end);
    }
}
