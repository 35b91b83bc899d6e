package api;

import android.graphics.Bitmap;

/** Draws what an item (a brush) looks like over a source picture. */
public interface PreviewProvider {
    Bitmap render(Companion item, Bitmap source);
}
