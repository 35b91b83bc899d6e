/*
 * Builds a chart header: a frame painted with the config's background colour, holding one 16 dp
 * title text view centred vertically at the start edge.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chart.data.ActionItem;

/** The header above a chart: its title on the configured background. */
public class HeaderContainer extends FrameLayout {
    /**
     * The item the header was built from; its colour and title are read only once, in the
     * constructor.
     */
    public final ActionItem config;
    public final TextView titleView;

    public HeaderContainer(Context context, ActionItem config) {
        super(context);
        this.config = config;
        setBackgroundColor(config.backgroundColor);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        titleView.setText(config.title);
        // START rather than LEFT puts the title at the right edge in right-to-left layouts.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }
}
