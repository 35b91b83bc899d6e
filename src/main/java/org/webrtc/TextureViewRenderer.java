/*
 * Shows frames in a TextureView by passing them to its renderer, and sizes itself to the frame's
 * aspect ratio once the renderer has stored a rotated frame size. The EGL surface follows the
 * view's SurfaceTexture: it is created in init if that texture already exists, or later when it
 * becomes available, and it is released when the texture is destroyed. rotatedFrameWidth and
 * rotatedFrameHeight are package fields that the renderer sets before it requests layout.
 */
package org.webrtc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

// A TextureView that shows video frames; it takes the frame's rotated size as its own.
public class TextureViewRenderer extends TextureView implements TextureView.SurfaceTextureListener, VideoSink {
    private final TextureViewRenderer$TextureEglRenderer eglRenderer;
    /**
     * Zero until a frame size is known, which leaves measuring to TextureView.
     */
    int rotatedFrameWidth;
    int rotatedFrameHeight;

    public TextureViewRenderer(Context context) {
        super(context);
        eglRenderer = new TextureViewRenderer$TextureEglRenderer(this, getResourceName());
        setSurfaceTextureListener(this);
    }

    private String getResourceName() {
        try {
            return getResources().getResourceEntryName(getId());
        } catch (Exception e) {
            return "";
        }
    }

    public void init(EglBase.Context sharedContext, Runnable onFrameResolutionChanged) {
        // The callback is stored before init, so it is in place for the first resolution change.
        eglRenderer.onResolutionChanged = onFrameResolutionChanged;
        eglRenderer.init(sharedContext);
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (surfaceTexture != null) {
            eglRenderer.createEglSurface(surfaceTexture);
        }
    }

    public void release() {
        eglRenderer.release();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        eglRenderer.onFrame(frame);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (rotatedFrameWidth == 0 || rotatedFrameHeight == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        // With Integer.MAX_VALUE as the default, an UNSPECIFIED spec leaves that side at
        // MAX_VALUE, while AT_MOST and EXACTLY give the spec's size.
        int width = getDefaultSize(Integer.MAX_VALUE, widthSpec);
        int height = getDefaultSize(Integer.MAX_VALUE, heightSpec);
        float aspect = rotatedFrameWidth / (float) rotatedFrameHeight;
        // Fits the frame inside the space: a 1000x1000 space with a 1280x640 frame has a ratio of
        // 1, which is not above the aspect of 2, so height becomes 500.
        if (width / (float) height > aspect) {
            width = Math.round(height * aspect);
        } else {
            height = Math.round(width / aspect);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        eglRenderer.createEglSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        eglRenderer.releaseEglSurface();
        // Returning true tells TextureView to release the SurfaceTexture itself once the EGL
        // surface is gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
