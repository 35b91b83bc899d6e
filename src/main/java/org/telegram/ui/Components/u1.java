package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A search results list: the query shown, its results and section titles. Answers arrive tagged
 * with the request index; only the newest request's answer is shown.
 */
public class u1 extends FrameLayout {
    public int requestIndex;
    public String query;
    public ArrayList results = new ArrayList();
    public ArrayList sections = new ArrayList();
    public int resultsStyle;

    public u1(Context context) {
        super(context);
    }

    /** The answer to request index for query: shown unless a newer request was made meanwhile. */
    public static void 贴吧含有一个被称作孙笑川吧的贴吧世界(u1 view, String query, ArrayList results, ArrayList sections, int index, int style) {
        if (index != view.requestIndex) {
            return;
        }
        view.query = query;
        view.results = results;
        view.sections = sections;
        view.resultsStyle = style;
        view.requestLayout();
        view.invalidate();
    }
}
