// Stands in for exoplayer's posted texture event: a texture came (kind 1) or changed size (kind 0).
package app.frame;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceEvent implements Runnable {
    private final SurfaceStateListener listener;
    private final SurfaceTexture texture;
    private final int width, height, kind;

    public SurfaceEvent(SurfaceStateListener listener, SurfaceTexture texture, int width, int height, int kind) {
        this.listener = listener;
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        DelayedTask host = listener.host;
        if (kind == 1) {
            Surface surface = new Surface(texture);
            host.setSurface(surface);
            host.ownedSurface = surface;
        }
        host.updateSurfaceSize(width, height);
    }
}
