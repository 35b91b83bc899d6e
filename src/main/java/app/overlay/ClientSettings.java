/*
 * A background thread that draws a particle set into a Surface made from the overlay's texture.
 * Each frame it clears the surface, draws the particles, posts the canvas, queues a mode-1
 * CharsetConfigurer on the UI thread so tracked views redraw, then sleeps 33 ms. resize sizes are
 * picked up at the next frame. halt ends the loop.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Array;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Renders drifting particles into the overlay's surface about 30 times a second and asks the
 * tracked views to redraw with the new frame.
 */
public final class ClientSettings extends Thread {

    private final BounceView owner;
    private final Surface surface;
    private final GameCallback particles = new GameCallback();
    private final CharsetConfigurer redraw;
    /**
     * Volatile because halt and resize write these from other threads while run reads them every
     * frame.
     */
    private volatile boolean running = true;
    private volatile int width, height;

    public ClientSettings(BounceView owner, SurfaceTexture texture, int width, int height) {
        super("HiddenTextParticles");
        this.owner = owner;
        this.surface = new Surface(texture);
        this.redraw = new CharsetConfigurer(owner, 1);
        this.width = width;
        this.height = height;
        // Particle count grows with the area but never drops below 30, so a tiny texture still
        // gets 30 particles.
        int count = Math.max(30, (int) (width * height / (Dispatcher.sumWithOffset(12f) * (float) Dispatcher.sumWithOffset(12f))));
        particles.count = count;
        particles.ShadowStyle = true;
        // One row per entry of GameCallback.points, each holding two floats per particle.
        particles.matrix = (float[][]) Array.newInstance(float.class, GameCallback.points.length, count * 2);
        while (particles.length.size() < count) particles.length.push(new AnimationUpdateDispatcher());
        particles.setBounds(0, 0, width, height);
        particles.update(-1);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void halt() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        while (running) {
            try {
                if (particles.getBounds().width() != width || particles.getBounds().height() != height) {
                    particles.setBounds(0, 0, width, height);
                }
                Canvas canvas = surface.lockCanvas(null);
                try {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    particles.draw(canvas);
                } finally {
                    // In finally so the canvas is posted even if drawing throws, leaving the
                    // surface unlocked.
                    surface.unlockCanvasAndPost(canvas);
                }
                Dispatcher.runOnUiThread(redraw);
                Thread.sleep(33);
            } catch (InterruptedException e) {
                // An interrupt from halt during the sleep lands here and ends the loop at once.
                break;
            } catch (RuntimeException e) {
                // the surface went away between frames
                break;
            }
        }
        surface.release();
    }
}
