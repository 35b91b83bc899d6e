package org.telegram.ui.Components;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

/** Keeps an icon tinted in the colour its source gives. */
public class ColorHelper {
    public final ImageView icon;

    public ColorHelper(ImageView icon) {
        this.icon = icon;
    }

    public static void applyTint(ColorHelper helper, TintSource source) {
        helper.icon.setColorFilter(new PorterDuffColorFilter(source.getTintColor(), PorterDuff.Mode.SRC_IN));
    }
}
