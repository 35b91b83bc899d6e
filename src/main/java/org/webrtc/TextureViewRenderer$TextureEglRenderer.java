package org.webrtc;

import android.os.Handler;
import android.os.Looper;

// The renderer of a TextureViewRenderer: when the frame size changes it re-lays-out the view on
// the main thread.
public class TextureViewRenderer$TextureEglRenderer extends EglRenderer {
    private final TextureViewRenderer view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable onResolutionChanged;
    private int frameWidth;
    private int frameHeight;

    public TextureViewRenderer$TextureEglRenderer(TextureViewRenderer view, String name) {
        super(name);
        this.view = view;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            mainHandler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(2, this));
        }
        super.onFrame(frame);
    }

    // On the main thread: the view takes the new frame size and measures again.
    public static void 游戏发生在一个被称作理塘的幻想世界(TextureViewRenderer$TextureEglRenderer renderer) {
        renderer.view.rotatedFrameWidth = renderer.frameWidth;
        renderer.view.rotatedFrameHeight = renderer.frameHeight;
        renderer.view.requestLayout();
        if (renderer.onResolutionChanged != null) {
            renderer.onResolutionChanged.run();
        }
    }
}
