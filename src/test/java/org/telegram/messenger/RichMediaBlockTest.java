/*
 * Loads and draws the photo, video and map blocks of RichMessageLayout under Robolectric with
 * native graphics, with MessagingServer holding the file bytes. Each test builds a block through
 * helpers: photo and photoBlock, or videoBlock, put the media into the layout's maps and add the
 * block. It then attaches the layout to a View and calls settle, which pumps network round trips,
 * two dispatch queues and the main looper until the block's ImageReceiver holds an image. Results
 * are read from the cache directory, from a bitmap of the drawn layout, and from the clicks list
 * that the layout's listener fills. setUp resets the server and builds a fresh layout for every
 * test, and tearDown undoes the two global settings that single tests change.
 */
package org.telegram.messenger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.MessagingServer;
import testing.Pictures;

/** Photo, video and map blocks of a rich message load their media and draw it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RichMediaBlockTest {
    /**
     * Opaque red in ARGB form. png paints at least the top third of every image with it, so a red
     * pixel near the top of a drawn block shows that the loaded image, and not an empty frame, was
     * drawn.
     */
    private static final int RED = 0xffff0000;
    private MessagingServer server;
    private RichMessageLayout layout;
    private View view;
    /**
     * Holds the page blocks that reach the layout's click listener, in order. Counting them tells
     * a tap that opened a block apart from a tap that only drove its download button.
     */
    private final ArrayList<TL_iv.PageBlock> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // BitmapFactory.decodeFile under native graphics needs this on Java 17.
        assertTrue("run with --add-opens java.base/java.io=ALL-UNNAMED",
                Object.class.getModule().isOpen("java.io", RichMediaBlockTest.class.getModule()));
        // Every test works on account 0, logged in here as user 1, so requests the layout makes
        // through account 0 reach the server.
        server = MessagingServer.reset();
        server.login(0, 1);
        layout = new RichMessageLayout(0, false, new TextPaint(), 400, 0, 0);
        // The listener ignores the owner argument and records only the block that was opened.
        layout.setListener(this, (owner, block) -> clicks.add(block));
        // The layout is attached to this plain View; before attach, no test expects any loading to
        // start.
        view = new View(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Tests that clear the mask or add video rely on this to restore photo-only auto download
        // for the next test.
        DownloadController.getInstance(0).currentDownloadMask = DownloadController.AUTODOWNLOAD_TYPE_PHOTO;
        // mapAsksTheConfiguredService points this property at a short-lived local socket, so later
        // tests must not inherit it.
        System.clearProperty("map.service");
    }

    /** A PNG whose top third is red and the rest noise, so big files take several parts. */
    private static byte[] png(int w, int h, boolean noise) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The seed is the width, so the same size always gives the same noise and the same PNG
        // bytes. Noise compresses badly, which makes a 400x300 image larger than two FileLoader
        // parts.
        Random random = new Random(w);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // With h = 300, rows 0 to 99 are red and the rest random. OR-ing 0xff000000 forces
                // full alpha on the random colour. With noise false, every pixel is red.
                b.setPixel(x, y, y < h / 3 || !noise ? RED : 0xff000000 | random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so decoded pixels equal the painted ones, and the test can compare an
        // exact colour after a draw.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Describes one 400x300 size of type "y" whose declared byte size equals the PNG's length, and
     * registers the photo in layout.photos under id. Each test then passes the same id to
     * photoBlock.
     */
    private TLRPC.TL_photo photo(long id, byte[] bytes) {
        TLRPC.TL_photo photo = new TLRPC.TL_photo();
        photo.id = id;
        TLRPC.TL_photoSize size = new TLRPC.TL_photoSize();
        size.type = "y";
        size.w = 400;
        size.h = 300;
        size.size = bytes.length;
        photo.sizes.add(size);
        layout.photos.put(id, photo);
        return photo;
    }

    /**
     * Wraps a pageBlockPhoto carrying photo_id in a RichPhotoBlock 400 wide, and adds it to the
     * layout, so attach and draw reach it.
     */
    private RichMessageLayout$RichPhotoBlock photoBlock(long id) {
        TL_iv.pageBlockPhoto b = new TL_iv.pageBlockPhoto();
        b.photo_id = id;
        RichMessageLayout$RichPhotoBlock block = new RichMessageLayout$RichPhotoBlock(layout, new Rect(), 400, b);
        layout.addBlock(block);
        return block;
    }

    /**
     * Returns once the queue has run the posted countdown; the test fails if that takes more than
     * 10 seconds.
     */
    private static void flush(Utilities.DispatchQueue queue) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        queue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** Lets the network, file, cache and UI threads run until done holds (or they are idle). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Runs at most 60 rounds and stops early once done holds. With () -> false all 60 rounds
        // run, which gives unwanted work time to show up. settle never asserts done itself, so
        // callers check the outcome afterwards.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            CountDownLatch net = new CountDownLatch(1);
            // The request is sent only for its reply: waiting for it gives the network side one
            // full round trip each round.
            ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> net.countDown());
            assertTrue(net.await(10, TimeUnit.SECONDS));
            flush(Utilities.导引元素之力);
            flush(Utilities.cache);
            ShadowLooper.idleMainLooper();
        }
        // Moves main-looper time on by a second, so delayed posts run too, even when done already
        // held before the first round.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private Bitmap draw(String name) throws Exception {
        // The bitmap takes the layout's minimum width and its height, so every block is inside it
        // and a pixel position can be chosen from its width and height.
        Bitmap bitmap = Bitmap.createBitmap(layout.getMinWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // Saved under target/ so the rendered block can be inspected after a run; the returned
        // bitmap is used for pixel checks.
        Pictures.save(bitmap, "target/" + name + ".png");
        return bitmap;
    }

    private void tap(int x, int y) {
        // Sends DOWN then UP at the same point, both with zero timestamps, and recycles each event
        // after the layout has handled it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
            layout.onTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * Files are looked up in the app cache directory. Tests check both the final name and name +
     * ".temp" to see that no partial file is left.
     */
    private static File cached(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** Auto-downloaded photo: fetched from the server in parts on attach, kept whole, then drawn. */
    @Test
    public void photoLoadsInPartsAndIsDrawn() throws Exception {
        byte[] bytes = png(400, 300, true);
        // More than two parts means the load needs at least three part requests, so the
        // part-joining path is exercised.
        assertTrue(bytes.length > 2 * FileLoader.PART_SIZE);
        TLRPC.TL_photo photo = photo(101, bytes);
        server.putFile(photo.id, bytes);
        RichMessageLayout$RichPhotoBlock block = photoBlock(101);
        // Before attach, nothing is loaded, so a later true value comes from the attach.
        assertFalse(block.imageReceiver.hasNotThumb());

        layout.attach(view);
        settle(block.imageReceiver::hasNotThumb);

        assertTrue(block.imageReceiver.hasNotThumb());
        // The cached file must equal the served bytes exactly, which shows the parts were joined
        // in order and none was lost.
        assertArrayEquals(bytes, Files.readAllBytes(cached(block.getFileName()).toPath()));
        assertFalse(cached(block.getFileName() + ".temp").exists());
        Bitmap shot = draw("rich-photo-block");
        // The middle of the top row area, y = 5, lies in the red third of the image.
        assertEquals(RED, shot.getPixel(shot.getWidth() / 2, 5));
        // Once loaded there is no button: a tap opens the block.
        tap(shot.getWidth() / 2, shot.getHeight() / 2);
        assertEquals(1, clicks.size());
        // Reference equality: the listener got the block's own page block object, not a copy.
        assertTrue(clicks.get(0) == block.block);
    }

    /** Without auto download a tap starts the load, a second tap cancels it, a third starts it again. */
    @Test
    public void buttonStartsAndCancelsTheDownload() throws Exception {
        // A mask of 0 turns auto download off, so attach loads nothing and only a tap starts the
        // download.
        DownloadController.getInstance(0).currentDownloadMask = 0;
        byte[] bytes = png(400, 300, true);
        server.putFile(photo(102, bytes).id, bytes);
        RichMessageLayout$RichPhotoBlock block = photoBlock(102);
        layout.attach(view);
        // Runs all 60 rounds to give an unwanted automatic load every chance to happen before the
        // assertion.
        settle(() -> false);
        assertFalse(block.imageReceiver.hasBitmapImage());
        // The centre of the block, used for every tap in this test.
        int x = block.getMinWidth() / 2, y = block.getHeight() / 2;

        // The file queue is held so the cancel is queued before the download's first part arrives.
        CountDownLatch hold = new CountDownLatch(1);
        // The runnable blocks this queue for up to 10 seconds, until hold is counted down.
        Utilities.导引元素之力.postRunnable(() -> {
            try {
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignore) {
            }
        });
        // Both taps are handled while the queue is held, so the cancel is already recorded when
        // the download's first part could be processed.
        tap(x, y);
        tap(x, y);
        hold.countDown();
        settle(() -> false);
        // After the cancel, no file, no partial file and no running load remain, and no image is
        // shown.
        assertFalse(cached(block.getFileName()).exists());
        assertFalse(cached(block.getFileName() + ".temp").exists());
        assertFalse(FileLoader.getInstance(0).isLoadingFile(block.getFileName()));
        assertFalse(block.imageReceiver.hasBitmapImage());
        // Taps that drive the button are not clicks.
        assertTrue(clicks.isEmpty());

        // A third tap at the same point starts the download again.
        tap(x, y);
        settle(block.imageReceiver::hasNotThumb);
        assertArrayEquals(bytes, Files.readAllBytes(cached(block.getFileName()).toPath()));
        // Loading finished without a click; the next tap lands on a loaded block and opens it.
        assertTrue(clicks.isEmpty());
        tap(x, y);
        assertEquals(1, clicks.size());
    }

    /** A file the server does not know (FILE_ID_INVALID) leaves nothing behind, and a tap retries. */
    @Test
    public void failedDownloadLetsATapRetry() throws Exception {
        DownloadController.getInstance(0).currentDownloadMask = 0;
        // A small all-red image is enough, because the test checks that a load happens, not how
        // many parts it takes.
        byte[] bytes = png(40, 30, false);
        // Registers the metadata only: the server has no bytes for 103 yet, so the first tap's
        // request fails.
        photo(103, bytes);
        RichMessageLayout$RichPhotoBlock block = photoBlock(103);
        layout.attach(view);
        int x = block.getMinWidth() / 2, y = block.getHeight() / 2;
        tap(x, y);
        settle(() -> false);
        assertFalse(cached(block.getFileName()).exists());
        assertFalse(cached(block.getFileName() + ".temp").exists());
        assertFalse(block.imageReceiver.hasBitmapImage());

        // Once the server has the bytes, a tap at the same point must start a new load, not be
        // swallowed by the earlier failure.
        server.putFile(103, bytes);
        tap(x, y);
        settle(block.imageReceiver::hasNotThumb);
        assertTrue(block.imageReceiver.hasNotThumb());
        assertTrue(clicks.isEmpty());
    }

    /**
     * Builds an mp4 document with a 320x240 video attribute and one "m" thumb sized to bytes,
     * registers it in layout.documents, and stores bytes on the server under the document id. The
     * declared doc.size is separate from the byte length, so a test can place it against the
     * auto-download limit.
     */
    private RichMessageLayout$RichVideoBlock videoBlock(long id, byte[] bytes, long size) {
        TLRPC.TL_document doc = new TLRPC.TL_document();
        doc.id = id;
        doc.mime_type = "video/mp4";
        doc.size = size;
        TLRPC.TL_documentAttributeVideo video = new TLRPC.TL_documentAttributeVideo();
        video.w = 320;
        video.h = 240;
        doc.attributes.add(video);
        TLRPC.TL_photoSize thumb = new TLRPC.TL_photoSize();
        thumb.type = "m";
        thumb.w = 320;
        thumb.h = 240;
        thumb.size = bytes.length;
        doc.thumbs.add(thumb);
        layout.documents.put(doc.id, doc);
        server.putFile(doc.id, bytes);
        TL_iv.pageBlockVideo b = new TL_iv.pageBlockVideo();
        b.video_id = doc.id;
        RichMessageLayout$RichVideoBlock block = new RichMessageLayout$RichVideoBlock(layout, new Rect(), 400, b);
        layout.addBlock(block);
        return block;
    }

    /** A video shows its preview thumb; the video itself loads only on a tap (not auto-downloaded). */
    @Test
    public void videoShowsPreviewAndLoadsOnTap() throws Exception {
        byte[] bytes = png(320, 240, false);
        RichMessageLayout$RichVideoBlock block = videoBlock(201, bytes, bytes.length);
        layout.attach(view);
        // Attach loads the preview only; this waits until it is in the ImageReceiver.
        settle(block.imageReceiver::hasNotThumb);
        Bitmap shot = draw("rich-video-block");
        assertEquals(RED, shot.getPixel(shot.getWidth() / 2, 5));
        // The video file itself is not fetched until the block is tapped.
        assertFalse(cached(block.getFileName()).exists());

        tap(shot.getWidth() / 2, shot.getHeight() / 2);
        // Waits for the complete cached file; the .temp form does not count.
        settle(() -> cached(block.getFileName()).exists());
        assertArrayEquals(bytes, Files.readAllBytes(cached(block.getFileName()).toPath()));
        assertTrue(clicks.isEmpty());
        // An extra full settle lets the finished load reach the block, so the next tap opens it
        // instead of driving the button.
        settle(() -> false);
        tap(shot.getWidth() / 2, shot.getHeight() / 2);
        assertEquals(1, clicks.size());
    }

    /** With videos auto-downloaded, one up to the size limit loads at once; a bigger one waits for a tap. */
    @Test
    public void videoAutoDownloadHonoursTheSizeLimit() throws Exception {
        DownloadController controller = DownloadController.getInstance(0);
        controller.currentDownloadMask = DownloadController.AUTODOWNLOAD_TYPE_PHOTO | DownloadController.AUTODOWNLOAD_TYPE_VIDEO;
        byte[] bytes = png(32, 24, false);
        // The small video declares exactly maxVideoSize and the big one a byte more. With limit L,
        // a size of L loads and L + 1 does not, so the limit is inclusive.
        RichMessageLayout$RichVideoBlock small = videoBlock(202, bytes, controller.maxVideoSize);
        RichMessageLayout$RichVideoBlock big = videoBlock(203, bytes, controller.maxVideoSize + 1);
        layout.attach(view);
        // Waits both for the small video to download and for the big one's preview to appear, so
        // the missing big file is not just a matter of timing.
        settle(() -> cached(small.getFileName()).exists() && big.imageReceiver.hasNotThumb());
        assertTrue(cached(small.getFileName()).exists());
        assertTrue(big.imageReceiver.hasNotThumb());
        assertFalse(cached(big.getFileName()).exists());
    }

    /** The map image is asked of the static-map address set in "map.service" (here a local socket). */
    @Test
    public void mapAsksTheConfiguredService() throws Exception {
        byte[] bytes = png(60, 40, false);
        // A one-element array lets the server thread hand the request line back to the test.
        String[] requestLine = {null};
        // Port 0 picks a free port on the loopback address; the backlog of 1 is enough for the
        // single expected request.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after 10 seconds, so the thread ends even if no request comes.
            socket.setSoTimeout(10000);
            Thread serve = new Thread(() -> {
                try (Socket s = socket.accept()) {
                    requestLine[0] = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                    OutputStream out = s.getOutputStream();
                    // A minimal HTTP/1.0 reply whose Content-Length equals the PNG's length,
                    // followed by the PNG body.
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + bytes.length + "\r\n\r\n").getBytes());
                    out.write(bytes);
                    out.flush();
                } catch (Exception ignore) {
                }
            });
            serve.start();
            // The configured address includes the /maps path, which the request line must start
            // with.
            System.setProperty("map.service", "http://127.0.0.1:" + socket.getLocalPort() + "/maps");
            TL_iv.pageBlockMap b = new TL_iv.pageBlockMap();
            b.geo = new TLRPC.TL_geoPoint();
            b.geo.lat = 52.5;
            b.geo._long = 13.4;
            b.w = 300;
            b.h = 200;
            RichMessageLayout$RichMapBlock block = new RichMessageLayout$RichMapBlock(layout, new Rect(), 400, b);
            layout.addBlock(block);
            layout.attach(view);
            settle(block.imageReceiver::hasNotThumb);
            // Joining the server thread ensures requestLine was written before the assertion reads
            // it.
            serve.join(10000);
            assertTrue(block.imageReceiver.hasNotThumb());
        }
        // Coordinates are printed with six decimals and zoom is 15; the rest of the query is not
        // checked. The message argument shows the actual line if the check fails.
        assertTrue(requestLine[0], requestLine[0].startsWith("GET /maps?center=52.500000,13.400000&zoom=15&"));
    }
}
