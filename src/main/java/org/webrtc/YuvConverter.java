/*
 * Converts packed RGBA bytes (four per pixel, rows without padding) into one I420 buffer holding
 * Y, then U, then V, and wraps slices of it as a frame buffer; readTexture fills such RGBA bytes
 * from a texture through eglBase.
 */
package org.webrtc;

import java.nio.ByteBuffer;

// Reads a texture and converts its RGBA pixels to I420 (BT.601, studio range).
public class YuvConverter {
    private final EglBase eglBase;

    public YuvConverter(EglBase eglBase) {
        this.eglBase = eglBase;
    }

    void readTexture(int textureId, int width, int height, ByteBuffer rgba) {
        eglBase.readPixels(textureId, width, height, rgba);
    }

    public VideoFrame$I420Buffer convert(ByteBuffer rgba, int width, int height) {
        // Odd sizes round up, so a 5x3 image gets 3x2 chroma planes and 15 + 2 * 6 = 27 bytes in
        // all.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int ySize = width * height;
        int uvSize = chromaWidth * chromaHeight;
        ByteBuffer i420 = JavaI420Buffer.obtain(ySize + 2 * uvSize);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = (row * width + col) * 4;
                int r = rgba.get(p) & 0xff;
                int g = rgba.get(p + 1) & 0xff;
                int b = rgba.get(p + 2) & 0xff;
                i420.put(row * width + col, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                // Chroma takes the top-left pixel of each 2x2 block as it is, without averaging;
                // white gives U and V of 128, and white luma works out to ((220 * 255 + 128) >> 8)
                // + 16 = 235.
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int c = row / 2 * chromaWidth + col / 2;
                    i420.put(ySize + c, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    i420.put(ySize + uvSize + c, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
        // Each plane's stride equals its width, matching how the loop indexed the planes.
        return JavaI420Buffer.wrap(width, height,
                JavaI420Buffer.slice(i420, 0, ySize), width,
                JavaI420Buffer.slice(i420, ySize, uvSize), chromaWidth,
                JavaI420Buffer.slice(i420, ySize + uvSize, uvSize), chromaWidth,
                new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(i420, 2));
    }

    // Frees the I420 buffer of a converted frame once the frame is released.
    public static void 你说得对(ByteBuffer i420) {
        JavaI420Buffer.你说得对(i420);
    }
}
