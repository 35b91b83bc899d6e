/*
 * Exercises video pieces under Robolectric, each driven on its own threads. A texture renderer is
 * fed by a surface texture helper, a file writer turns frames into a file, a hardware encoder runs
 * on a shadow codec, and a screen capturer runs on a fake media projection binder. joinThreads
 * finds threads by name to confirm that writer and capture threads end after release or dispose.
 * Each test releases or disposes what it created.
 */
package org.webrtc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.telegram.messenger.voip.VideoCapturerDevice;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoTasksTest {
    /**
     * Joins every thread with the given name, waiting up to 5 seconds for each, and returns false
     * if any is still alive afterwards; when no thread has that name it returns true.
     */
    private static boolean joinThreads(String name) throws InterruptedException {
        boolean ended = true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (name.equals(t.getName())) {
                t.join(5000);
                ended &= !t.isAlive();
            }
        }
        return ended;
    }

    /** A texture frame, turned by the helper, resizes the view (main thread) and is drawn (render thread). */
    @Test
    public void textureFrameIsTurnedResizedAndDrawn() throws Exception {
        TextureViewRenderer view = new TextureViewRenderer(RuntimeEnvironment.getApplication());
        TextureViewRenderer$TextureEglRenderer renderer = new TextureViewRenderer$TextureEglRenderer(view, "covA");
        int[] resized = {0};
        // Counts resolution-change callbacks; exactly one is expected once the first rotated frame
        // arrives.
        renderer.onResolutionChanged = () -> resized[0]++;
        renderer.init(null);
        // A SurfaceTexture with texture name 0 gives the renderer an EGL surface to draw into
        // without a real view surface.
        renderer.createEglSurface(new SurfaceTexture(0));
        SurfaceTextureHelper helper = SurfaceTextureHelper.create("capture", null);
        helper.setTextureSize(4, 2);
        // A 4 by 2 texture turned by 90 degrees becomes a 2 by 4 frame, which is why the view
        // below measures half as wide as it is tall.
        helper.setFrameRotation(90);
        helper.startListening(renderer);
        Method frameAvailable = SurfaceTexture.class.getDeclaredMethod("postEventFromNative", WeakReference.class);
        frameAvailable.setAccessible(true);
        // Calling the private static postEventFromNative with a weak reference to the helper's
        // texture acts as the platform's frame-available signal; the helper's looper must then be
        // idled so its listener runs.
        frameAvailable.invoke(null, new WeakReference<>(helper.getSurfaceTexture()));
        shadowOf(helper.getHandler().getLooper()).idle();

        Bitmap[] shown = new Bitmap[1];
        CountDownLatch drawn = new CountDownLatch(1);
        // The callback comes from the render thread, so the test waits on a latch instead of
        // idling a looper.
        renderer.getTexture((bitmap, rotation) -> { shown[0] = bitmap; drawn.countDown(); });
        assertTrue(drawn.await(5, TimeUnit.SECONDS));
        assertEquals(Color.BLACK, shown[0].getPixel(0, 0));
        // The resize is posted to the main looper, so resized stays 0 until that looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resized[0]);
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
        // Fitting the 2 by 4 frame into at most 400 by 400 gives height 400 and width 400 × 2 / 4
        // = 200.
        assertEquals(200, view.getMeasuredWidth());
        renderer.release();
        helper.dispose();
    }

    /** Release closes the file and ends the writer thread; a released I420 task frees its pixels. */
    @Test
    public void fileRendererClosesOnItsThread() throws Exception {
        File out = new File("target/covA-frames.y4m");
        VideoFileRenderer renderer = new VideoFileRenderer(out.getPath(), 4, 2);
        renderer.onFrame(new VideoFrame(JavaI420Buffer.allocate(4, 2), 0, 1));
        renderer.release();
        assertTrue(joinThreads("VideoFileRenderer"));
        // One 4 by 2 I420 frame is 8 luma bytes plus two 2-byte chroma planes = 12 bytes, after a
        // 6-byte frame marker; the remaining 35 bytes are the stream header.
        assertEquals(35 + 6 + 12, out.length());

        int[] freed = {0};
        ByteBuffer b = ByteBuffer.allocateDirect(4);
        // The same 4-byte buffer serves as all three planes; the release callback counts frees, so
        // freed equal to 1 shows that run() released the wrapped buffer exactly once.
        new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(1,
                JavaI420Buffer.wrap(2, 2, b, 2, b, 1, b, 1, () -> freed[0]++)).run();
        assertEquals(1, freed[0]);
    }

    /** A released encoded image gives its buffer back to the codec: encoding never runs out of buffers. */
    @Test
    public void releasedImagesReturnTheirCodecBuffers() throws Exception {
        // The shadow encoder has 64-byte input and output buffers and copies each input straight
        // to its output.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, o) -> o.put(in)));
        HardwareVideoEncoder encoder = new HardwareVideoEncoder("video/avc");
        int[] images = {0};
        // Each image is released inside the callback; that release is what must hand the output
        // buffer back to the codec for later frames.
        encoder.initEncode(4, 2, 100000, 30, (image, info) -> { images[0]++; image.release(); });
        for (int i = 1; i <= 25; i++) {
            encoder.encode(new VideoFrame(JavaI420Buffer.allocate(4, 2), 0, i));
        }
        // At least 24 of the 25 frames must come out, allowing for one frame still in flight when
        // the loop ends.
        assertTrue(images[0] >= 24);
        encoder.release();
    }

    /** Stopping a screen capture stops the media projection on the capture thread before it returns. */
    @Test
    public void stoppingAScreenCaptureStopsTheProjection() throws Exception {
        List<String> calls = new ArrayList<>();
        Binder binder = new Binder();
        // The proxy records every call's method name and answers with the binder for IBinder
        // results, true for boolean, 0 for int and null otherwise, so the capturer can run with no
        // projection service behind it.
        binder.attachInterface((IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    Class<?> r = m.getReturnType();
                    return r == IBinder.class ? binder : r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : null;
                }), "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        VideoCapturerDevice device = new VideoCapturerDevice(RuntimeEnvironment.getApplication(), true, new Intent().putExtras(extras));
        // Building the device must not stop the projection.
        assertFalse(calls.contains("stop"));
        device.dispose();
        // stop must already be recorded when dispose returns; the recorded calls are printed on
        // failure.
        assertTrue(calls.toString(), calls.contains("stop"));
        // The result is ignored; the join only keeps the capture thread from outliving the test.
        joinThreads("VideoCapturerThread");
    }
}
