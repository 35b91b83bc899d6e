package helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** What an image view shows now: its bitmap when it has one, and its drawable. */
public class BitmapHolder {
    public final Bitmap bitmap;
    public final Drawable drawable;

    public BitmapHolder(Bitmap bitmap, Drawable drawable) {
        this.bitmap = bitmap;
        this.drawable = drawable;
    }
}
