package app.animation2;

import android.graphics.SurfaceTexture;

/**
 * Camera preview renderer: the camera delivers frames into a SurfaceTexture, and while the output
 * shows frames each one is latched onto the texture and counted.
 */
public final class BattleUnit {
    public final BattleHelper output = new BattleHelper();
    public SurfaceTexture texture;
    public int pendingFrames;
    public long framesShown;
    public long frameTimestampNs;

    public BattleUnit() {
        output.state = 1;
    }

    /** A new camera frame is available in texture. */
    public static void handleFrame(BattleUnit unit, SurfaceTexture texture) {
        synchronized (unit) {
            unit.texture = texture;
            unit.pendingFrames++;
        }
        unit.update(false, false);
    }

    /**
     * Latches the pending frames while the output shows them; force latches them even while it
     * holds, and keepPending leaves the pending count for the next update.
     */
    public synchronized void update(boolean force, boolean keepPending) {
        if (texture == null || pendingFrames == 0 || (output.state != 1 && !force)) {
            return;
        }
        texture.updateTexImage();
        frameTimestampNs = texture.getTimestamp();
        framesShown++;
        if (!keepPending) {
            pendingFrames = 0;
        }
    }
}
