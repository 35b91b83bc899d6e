/*
 * Supplies popup colours for this screen: key LABEL_A gets a fixed colour, LABEL_B, LABEL_C and
 * LABEL_D get white, and every other key falls back to ActionBarBase.
 */
package app.chart.data;

import android.app.Activity;
import android.graphics.Color;

public final class DetectorConfig extends ActionBarBase {

    public DetectorConfig(Activity activity) {
        super(activity, 0, null);
    }

    @Override
    public final int getPopupColor(int index) {
        if (index == ColorKeys.LABEL_A) {
            return -14277082;
        }
        if (index == ColorKeys.LABEL_B || index == ColorKeys.LABEL_C || index == ColorKeys.LABEL_D) {
            return Color.WHITE;
        }
        // Any key not matched above keeps the inherited colour.
        return super.getPopupColor(index);
    }
}
