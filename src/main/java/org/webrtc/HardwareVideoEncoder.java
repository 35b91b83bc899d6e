/*
 * Wraps a MediaCodec video encoder. initEncode must run before encode. Each encode copies one I420
 * frame into an input buffer and then drains every finished output. Each output is lent to the
 * callback as an EncodedImage, and the codec gets the buffer back when that image is released.
 * Callers outside the encoding thread may release images, so the counter and the release path are
 * synchronized on the encoder.
 */
package org.webrtc;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

// Encodes I420 frames with a MediaCodec encoder; each output buffer is lent to the callback as an
// EncodedImage and given back to the codec when the image is released.
public class HardwareVideoEncoder {
    /**
     * In microseconds: at most 100 ms waiting for a free input buffer.
     */
    private static final int DEQUEUE_TIMEOUT_US = 100000;
    private final String mimeType;
    private MediaCodec codec;
    private VideoEncoder$Callback callback;
    private int width;
    private int height;
    /**
     * How many output buffers are out with callers right now. It is raised per delivered image and
     * lowered on return.
     */
    private int outputBuffersBusy;

    public HardwareVideoEncoder(String mimeType) {
        this.mimeType = mimeType;
    }

    public void initEncode(int width, int height, int bitrate, int framerate, VideoEncoder$Callback callback) throws IOException {
        this.width = width;
        this.height = height;
        this.callback = callback;
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        // Planar YUV 4:2:0 matches the Y, then U, then V order in which encode copies the planes.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        // Interval is in seconds, so a key frame is asked for about once a second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(mimeType);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
    }

    // Queues one frame and hands on whatever output the codec has ready.
    public void encode(VideoFrame frame) {
        int index = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        // With no input buffer free in time, the frame is dropped, but finished output is still
        // drained.
        if (index < 0) {
            deliverEncodedImages();
            return;
        }
        // toI420 returns a new reference; it is released after copying.
        VideoFrame$I420Buffer i420 = frame.getBuffer().toI420();
        ByteBuffer input = codec.getInputBuffer(index);
        int size = 0;
        if (input != null) {
            input.clear();
            copyPlane(i420.getDataY(), i420.getStrideY(), width, height, input);
            // Chroma planes are half size, rounded up: a 641x481 frame gives 321x241.
            copyPlane(i420.getDataU(), i420.getStrideU(), (width + 1) / 2, (height + 1) / 2, input);
            copyPlane(i420.getDataV(), i420.getStrideV(), (width + 1) / 2, (height + 1) / 2, input);
            // The bytes actually written; this is 0 if the codec gave no buffer.
            size = input.position();
        }
        i420.release();
        // MediaCodec timestamps are in microseconds, so nanoseconds are divided by 1000.
        codec.queueInputBuffer(index, 0, size, frame.getTimestampNs() / 1000, 0);
        deliverEncodedImages();
    }

    private static void copyPlane(ByteBuffer plane, int stride, int w, int h, ByteBuffer out) {
        // Only w bytes per row are copied, skipping stride padding. Copying stops early if the
        // input buffer cannot hold another row.
        for (int row = 0; row < h && out.remaining() >= w; row++) {
            ByteBuffer line = JavaI420Buffer.slice(plane, row * stride, w);
            out.put(line);
        }
    }

    private void deliverEncodedImages() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index;
        // A timeout of 0 makes this non-blocking. The negative status codes, such as try-again or
        // format-changed, end the loop.
        while ((index = codec.dequeueOutputBuffer(info, 0)) >= 0) {
            // Codec config data is returned at once and never reaches the callback.
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                codec.releaseOutputBuffer(index, false);
                continue;
            }
            ByteBuffer output = codec.getOutputBuffer(index);
            output.position(info.offset);
            // This bounds the buffer to the valid bytes, and slice then presents them starting at
            // index 0.
            output.limit(info.offset + info.size);
            boolean isKeyFrame = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            synchronized (this) {
                outputBuffersBusy++;
            }
            // The timestamp goes back to nanoseconds, and the image holds the codec index so it
            // can be returned later.
            EncodedImage image = new EncodedImage(output.slice(), width, height, info.presentationTimeUs * 1000, isKeyFrame,
                    new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(this, index, 0));
            callback.onEncodedFrame(image, new VideoEncoder$CodecSpecificInfo(mimeType));
        }
    }

    // Encoded image released: its output buffer goes back to the codec.
    public static void 你说得对(HardwareVideoEncoder encoder, int index) {
        synchronized (encoder) {
            encoder.outputBuffersBusy--;
            // After release has cleared the codec, the count still drops but there is no codec to
            // return the buffer to.
            if (encoder.codec == null) {
                return;
            }
            encoder.codec.releaseOutputBuffer(index, false);
        }
    }

    /**
     * Synchronized with buffer returns, so none of them uses the codec while it is being stopped.
     * A second call does nothing.
     */
    public synchronized void release() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
    }
}
