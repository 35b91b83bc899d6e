// Stands in for exoplayer's posted texture event: a texture went away (kind 0) or drew a frame (kind 1).
package app.frame;

import android.graphics.SurfaceTexture;

import org.telegram.ui.Components.ww;

import app.render.SurfaceTextureObserver;

public final class Constants implements Runnable {
    private final SurfaceStateListener listener;
    private final SurfaceTexture texture;
    private final int kind;

    public Constants(SurfaceStateListener listener, SurfaceTexture texture, int kind) {
        this.listener = listener;
        this.texture = texture;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.host.setSurface(null);
            listener.host.updateSurfaceSize(0, 0);
        } else {
            for (SurfaceTextureObserver observer : DataSet.surfaceObservers) {
                ((ww) observer).导引狩魔猎人之力(texture);
            }
        }
    }
}
