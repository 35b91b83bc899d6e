/*
 * A BitmapDrawable over the given bitmap that also keeps another Drawable and its own copy of a
 * size array. Both color filter setters do nothing.
 */
package app.game.ui;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.telegram.messenger.ApplicationLoader;

public final class FallbackBitmapDrawable extends BitmapDrawable {
    public final Drawable drawable;
    public final int[] sizes;

    public FallbackBitmapDrawable(Drawable drawable, Bitmap bitmap, int[] sizes) {
        // The application context supplies the Resources, so callers pass no Context.
        super(ApplicationLoader.applicationContext.getResources(), bitmap);
        this.drawable = drawable;
        this.sizes = new int[sizes.length];
        // The array is copied, so later writes to the caller's array do not reach this drawable.
        System.arraycopy(sizes, 0, this.sizes, 0, sizes.length);
    }

    // Color filters are ignored on purpose.
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void setColorFilter(int color, PorterDuff.Mode mode) {
    }
}
