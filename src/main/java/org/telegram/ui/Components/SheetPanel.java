package org.telegram.ui.Components;

import android.content.Context;

import app.chart.data.SheetBase;

/** A sheet of actions over a screen; it opens in {@link #initialState}. */
public class SheetPanel extends SheetBase {
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;
    public static int initialState = STATE_COLLAPSED;

    public SheetPanel(Context context) {
        super(context);
    }
}
