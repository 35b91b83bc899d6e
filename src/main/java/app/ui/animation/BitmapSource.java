package app.ui.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes one image with the given options (bounds only, or sampled); null when it cannot. */
public interface BitmapSource {
    Bitmap decode(BitmapFactory.Options options);
}
