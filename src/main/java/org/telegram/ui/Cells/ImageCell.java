/*
 * Extends TextCell by pushing its text to the right and placing a tinted icon in the space that
 * frees.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A 50dp settings row with an icon, tinted in the theme's icon colour, before its title. */
public class ImageCell extends TextCell {

    public final ImageView imageView;

    public ImageCell(Context context, BanInfo resourcesProvider) {
        super(context, false);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, resourcesProvider));
        // A start padding of 50 clears the icon, which sits 21 from the start and is 24 wide. The
        // icon ends at 45, leaving a gap of 5 before the text.
        textView.setPadding(LayoutHelper.dp(50), 0, 0, 0);
        imageView = new ImageView(context);
        // The colour filter tints whatever drawable a caller sets later.
        imageView.setColorFilter(ColorUtil.getColor(ColorUtil.textColor, resourcesProvider));
        addView(imageView, LayoutHelper.createFrame(24, 24f, Gravity.START | Gravity.CENTER_VERTICAL, 21, 0, 0, 0));
    }
}
