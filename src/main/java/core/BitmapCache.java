package core;

import android.graphics.Bitmap;

import java.util.HashMap;

/** Bitmaps made in the background, by the id they were made for. */
public final class BitmapCache {
    public final HashMap<Long, Bitmap> bitmaps = new HashMap<>();
}
