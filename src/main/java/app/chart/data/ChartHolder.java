package app.chart.data;

import org.telegram.ui.ActionBar.ActionBarLayout;

/**
 * Holds the screen stack whose dimming (drawn with {@link ColorUtil#alphaTarget}) is animated; the
 * animator runs the paint's alpha up to {@link #limit}.
 */
public class ChartHolder {

    /** Alpha of the dimming when fully shown. */
    public static int limit = 255;
    public final ActionBarLayout layout;

    public ChartHolder(ActionBarLayout layout) {
        this.layout = layout;
    }
}
