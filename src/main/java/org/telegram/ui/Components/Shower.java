package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import app.chart.data.ColorUtil;
import app.chart.data.PageStore;

/** A page that is shown in the colours of the theme it is opened with. */
public class Shower extends FrameLayout {

    public Shower(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public static void showPage(Shower page, PageStore theme) {
        page.setBackgroundColor(theme.getColor(ColorUtil.COLOR_BACKGROUND));
        page.setVisibility(VISIBLE);
    }
}
