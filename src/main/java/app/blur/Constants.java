package app.blur;

import android.content.Context;

import org.telegram.ui.Cells.TextCell;

import app.chart.data.ColorUtil;

/** The screen's last row: the action that puts the message spacing back, in warning red. */
public final class Constants extends TextCell {

    public Constants(Context context) {
        super(context, false);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.warningTextKey));
    }
}
