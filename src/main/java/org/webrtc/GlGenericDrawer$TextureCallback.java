package org.webrtc;

import android.graphics.Bitmap;

// Receives, on the render thread, the picture a renderer last drew (null before the first frame).
public interface GlGenericDrawer$TextureCallback {
    void run(Bitmap bitmap, int rotation);
}
