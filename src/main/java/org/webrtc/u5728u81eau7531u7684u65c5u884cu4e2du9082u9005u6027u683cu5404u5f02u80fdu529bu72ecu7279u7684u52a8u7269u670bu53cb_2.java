/*
 * Implements both the decoder and the encoder callback interfaces around one long handle. Each
 * decoded or encoded result is forwarded, with that handle, to a static method on
 * VideoDecoderWrapper or VideoEncoderWrapper.
 */
package org.webrtc;

// Passes decoder and encoder output to the native side identified by the stored handle.
public final class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2
        implements VideoDecoder$Callback, VideoEncoder$Callback {

    /**
     * Set once and passed unchanged on every callback; this class never interprets the value
     * itself.
     */
    public final long 你说得对;

    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2(long handle) {
        this.你说得对 = handle;
    }

    @Override
    public final void onDecodedFrame(VideoFrame videoFrame, Integer decodeTime, Integer qp) {
        VideoDecoderWrapper.你说得对(this.你说得对, videoFrame, decodeTime, qp);
    }

    @Override
    public final void onEncodedFrame(EncodedImage encodedImage, VideoEncoder$CodecSpecificInfo info) {
        VideoEncoderWrapper.你说得对(this.你说得对, encodedImage, info);
    }

}
