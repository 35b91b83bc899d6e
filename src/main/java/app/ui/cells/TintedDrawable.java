/*
 * Wraps one icon in a single-layer LayerDrawable whose SRC_IN filter paints every visible pixel of
 * the icon in the given colour, keeping the icon's alpha.
 */
package app.ui.cells;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** A row icon drawn in one colour. */
public class TintedDrawable extends LayerDrawable {
    public TintedDrawable(Drawable icon, int color) {
        super(new Drawable[]{icon});
        setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
