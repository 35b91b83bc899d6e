package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads one thumbnail with the given decode options; null when it cannot be had. */
public interface LoadCallback {
    Bitmap loadThumbnail(BitmapFactory.Options options);
}
