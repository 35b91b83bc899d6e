// Stands in for the GPU renderer device (EGL display, surfaces and GL textures): no GL runs here.
// Textures are only ids (no picture source writes them, so they read as transparent black); the
// surface shows, after each swap, the last frame drawn, kept as a bitmap.
package org.webrtc;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class EglBase {
    public static class Context {
        final HashSet<Integer> textures = new HashSet<>();
    }

    private static int nextTextureId = 1;
    private final Context context;
    private Object surface;
    private Bitmap backBuffer;
    private Bitmap surfaceBitmap;
    private boolean released;

    private EglBase(Context shared) {
        context = shared != null ? shared : new Context();
    }

    public static EglBase create() {
        return new EglBase(null);
    }

    public static EglBase create(Context sharedContext) {
        return new EglBase(sharedContext);
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void createSurface(Object surface) {
        makeCurrent();
        this.surface = surface;
    }

    public boolean hasSurface() {
        return surface != null;
    }

    public void releaseSurface() {
        surface = null;
        backBuffer = null;
        surfaceBitmap = null;
    }

    public void makeCurrent() {
        if (released) {
            throw new IllegalStateException("EglBase released");
        }
    }

    public int createTexture() {
        synchronized (context) {
            int id = nextTextureId++;
            context.textures.add(id);
            return id;
        }
    }

    public void deleteTexture(int id) {
        synchronized (context) {
            context.textures.remove(id);
        }
    }

    // Reads a texture as RGBA bytes (glReadPixels).
    public void readPixels(int id, int width, int height, ByteBuffer rgba) {
        synchronized (context) {
            if (!context.textures.contains(id)) {
                throw new IllegalArgumentException("no texture " + id);
            }
        }
        for (int i = 0; i < width * height * 4; i++) {
            rgba.put((byte) 0);
        }
        rgba.flip();
    }

    // Draws an I420 frame into the back buffer, converting to ARGB as a shader would.
    public void drawFrame(VideoFrame frame) {
        makeCurrent();
        if (surface == null) {
            return;
        }
        VideoFrame$I420Buffer i420 = frame.getBuffer().toI420();
        int w = i420.getWidth();
        int h = i420.getHeight();
        int[] argb = new int[w * h];
        ByteBuffer y = i420.getDataY();
        ByteBuffer u = i420.getDataU();
        ByteBuffer v = i420.getDataV();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int yy = (y.get(row * i420.getStrideY() + col) & 0xff) - 16;
                int uu = (u.get(row / 2 * i420.getStrideU() + col / 2) & 0xff) - 128;
                int vv = (v.get(row / 2 * i420.getStrideV() + col / 2) & 0xff) - 128;
                int r = clamp((298 * yy + 409 * vv + 128) >> 8);
                int g = clamp((298 * yy - 100 * uu - 208 * vv + 128) >> 8);
                int b = clamp((298 * yy + 516 * uu + 128) >> 8);
                argb[row * w + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        i420.release();
        backBuffer = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }

    // What the surface shows: the picture of the last swap.
    public Bitmap getSurfaceBitmap() {
        return surfaceBitmap;
    }

    public void swapBuffers() {
        if (surface != null && backBuffer != null) {
            surfaceBitmap = backBuffer;
        }
    }

    public void release() {
        releaseSurface();
        released = true;
    }
}
