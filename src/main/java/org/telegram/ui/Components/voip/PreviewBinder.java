package org.telegram.ui.Components.voip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import recorder.PreviewInfo;

/** Shows a captured picture in an image view, turned by its rotation. */
public final class PreviewBinder {

    /** A file that cannot be decoded leaves the view empty. */
    public static void bind(ImageView output, PreviewInfo info) {
        Bitmap bitmap = info == null || info.file == null ? null : BitmapFactory.decodeFile(info.file.getAbsolutePath());
        output.setImageBitmap(bitmap);
        output.setRotation(info == null ? 0 : info.rotation);
    }
}
