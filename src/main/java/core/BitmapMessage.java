package core;

import android.graphics.Bitmap;

/** Work on a bitmap that leaves the UI thread; kind 15 frees a bitmap no longer shown. */
public final class BitmapMessage implements Runnable {
    private final int kind;
    private final Bitmap bitmap;

    public BitmapMessage(int kind, Bitmap bitmap) {
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (kind == 15 && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
