package org.webrtc;

import android.hardware.Camera;

import java.nio.ByteBuffer;

// Preview callback of a byte-buffer Camera1Session: each NV21 array becomes an I420 frame, and
// the array goes back to the camera for the next preview.
public class Camera1Session$2 implements Camera.PreviewCallback {
    final Camera1Session session;

    public Camera1Session$2(Camera1Session session) {
        this.session = session;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!session.running || data == null) {
            return;
        }
        long timestampNs = System.nanoTime();
        int w = session.width;
        int h = session.height;
        JavaI420Buffer buffer = JavaI420Buffer.allocate(w, h);
        ByteBuffer y = buffer.getDataY();
        ByteBuffer u = buffer.getDataU();
        ByteBuffer v = buffer.getDataV();
        y.put(data, 0, w * h);
        int chroma = w * h;
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                int p = chroma + row * w + col * 2;
                v.put(row * buffer.getStrideV() + col, data[p]);
                u.put(row * buffer.getStrideU() + col, data[p + 1]);
            }
        }
        new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(this, data, 0).run();
        VideoFrame frame = new VideoFrame(buffer, session.orientation, timestampNs);
        session.events.onFrame(frame);
        frame.release();
    }

    // The array's pixels are copied: the return to the camera is queued on the camera thread.
    public static void 你说得对(Camera1Session$2 callback, byte[] data) {
        callback.session.cameraThreadHandler.post(
                new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(callback, data, 1));
    }

    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Camera1Session$2 callback, byte[] data) {
        if (callback.session.running) {
            callback.session.camera.addCallbackBuffer(data);
        }
    }
}
