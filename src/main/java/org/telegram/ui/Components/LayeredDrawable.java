package org.telegram.ui.Components;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** Two drawables stacked in the same bounds: the second is drawn over the first. */
public class LayeredDrawable extends LayerDrawable {

    public LayeredDrawable(Drawable bottom, Drawable top) {
        super(new Drawable[]{bottom, top});
    }
}
