// Stands in for exoplayer's player: the surface video is drawn on and its size, and the player's analytics.
package app.frame;

import android.view.Surface;

import app.view.LocationShareFragment;

public class DelayedTask {
    /** Where surface events go when the player runs on its own thread; null to apply them at once. */
    public LocationShareFragment dispatcher;
    /** The surface the player made from a texture itself, released when replaced. */
    public Surface ownedSurface;
    /** Whether a SurfaceHolder's surface is the one to draw on. */
    public boolean usesHolderSurface;
    /** The player's analytics collector. */
    public final ActionManager.BattleRef battle = new ActionManager.BattleRef();
    public Surface surface;
    public int surfaceWidth, surfaceHeight;

    public void setSurface(Surface surface) {
        if (ownedSurface != null && ownedSurface != surface) {
            ownedSurface.release();
            ownedSurface = null;
        }
        this.surface = surface;
    }

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
