/*
 * Checks how SurfaceStateListener mirrors TextureView and SurfaceHolder callbacks into a
 * DelayedTask host's surface, ownedSurface and size fields. A destroyed texture is only released
 * when no player registered in DataSet.surfaceObservers is still bound to it. When the host has a
 * dispatcher, events are applied on that dispatcher's looper instead of at once. A holder surface
 * is only adopted when usesHolderSurface is set. The test also checks that ExtensionRegistry
 * appends each name only once.
 */
package app.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.ui.Components.ww;

import app.view.LocationShareFragment;

@RunWith(RobolectricTestRunner.class)
public class SurfaceStateListenerTest {
    /** A texture becomes the player's own surface; one a video player claims outlives its view, others are dropped. */
    @Test
    public void textureEventsSetThePlayersSurface() {
        // A fresh host is used, with no dispatcher, so every callback takes effect at once.
        DelayedTask host = new DelayedTask();
        SurfaceStateListener listener = new SurfaceStateListener(host);
        SurfaceTexture texture = new SurfaceTexture(1);
        // The listener wraps the texture in a new Surface and records it both as the current
        // surface and as the surface the host owns.
        listener.onSurfaceTextureAvailable(texture, 320, 240);
        Surface own = host.surface;
        assertNotNull(own);
        assertSame(own, host.ownedSurface);
        // A size change only updates the stored dimensions: 640 by 360 gives a surfaceHeight of
        // 360.
        listener.onSurfaceTextureSizeChanged(texture, 640, 360);
        assertEquals(360, host.surfaceHeight);

        ww player = new ww();
        player.setSurfaceTexture(texture);
        // A player bound to this texture is registered in the static observer list that the
        // listener consults.
        DataSet.surfaceObservers.add(player);
        listener.onSurfaceTextureUpdated(texture);
        assertTrue(player.firstFrameRendered);
        // While a registered player is still bound to the texture, destruction returns false,
        // which tells the caller not to release the texture, and the host keeps its surface.
        assertFalse(listener.onSurfaceTextureDestroyed(texture));
        assertSame(own, host.surface);
        // Once the player is rebound to another texture, nothing holds this one. Destruction then
        // returns true and clears the surface, the owned surface and the size.
        player.setSurfaceTexture(new SurfaceTexture(2));
        assertTrue(listener.onSurfaceTextureDestroyed(texture));
        assertNull(host.surface);
        assertNull(host.ownedSurface);
        assertEquals(0, host.surfaceWidth);
        // The observer list is static, so it is cleared to keep the registered player out of other
        // tests.
        DataSet.surfaceObservers.clear();
    }

    /** Events apply on the playback thread; a holder's surface is taken only if the player draws on holders; names register once. */
    @Test
    public void threadHolderAndRegistryRules() {
        HandlerThread thread = new HandlerThread("playback");
        thread.start();
        DelayedTask host = new DelayedTask();
        // With a dispatcher on the playback thread's looper, the listener posts its work to that
        // thread.
        host.dispatcher = new LocationShareFragment(thread.getLooper());
        // Pausing the looper holds the posted event, so the surface is still null until idle()
        // runs it.
        shadowOf(thread.getLooper()).pause();
        new SurfaceStateListener(host).onSurfaceTextureAvailable(new SurfaceTexture(3), 100, 50);
        assertNull(host.surface);
        shadowOf(thread.getLooper()).idle();
        assertNotNull(host.surface);
        assertEquals(50, host.surfaceHeight);
        // The playback thread is stopped before the same test goes on with a new host.
        thread.quit();

        host = new DelayedTask();
        SurfaceStateListener listener = new SurfaceStateListener(host);
        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        // While usesHolderSurface is false, a created holder surface is ignored.
        listener.surfaceCreated(holder);
        assertNull(host.surface);
        host.usesHolderSurface = true;
        listener.surfaceCreated(holder);
        assertSame(holder.getSurface(), host.surface);
        // The arguments follow SurfaceHolder.Callback order: format 0, width 80, height 60.
        listener.surfaceChanged(holder, 0, 80, 60);
        assertEquals(80, host.surfaceWidth);
        // Destroying the holder clears the surface and resets the width to 0.
        listener.surfaceDestroyed(holder);
        assertNull(host.surface);
        assertEquals(0, host.surfaceWidth);

        // Registered names are kept in one comma-separated string. Registering the same name twice
        // appends it only once.
        String before = ExtensionRegistry.registeredNamesText;
        ExtensionRegistry.register("goog.exo.covA");
        ExtensionRegistry.register("goog.exo.covA");
        assertEquals(before + ", goog.exo.covA", ExtensionRegistry.registeredNamesText);
    }
}
