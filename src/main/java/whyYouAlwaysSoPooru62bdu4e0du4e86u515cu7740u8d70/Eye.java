package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.opengl.Matrix;

import media.seek.SeekMath;

/**
 * The camera of a scene: internalPath is where it stands. Once initialised, refresh rebuilds the
 * view matrix from it, looking down the z axis, and initRound starts a new animation round.
 */
public class Eye {
    public SeekMath.Vector3 internalPath = new SeekMath.Vector3(0.0, 0.0, 0.0);
    public final float[] viewMatrix = new float[16];
    public boolean initialised;
    public int round;

    public boolean doneinit() {
        return initialised;
    }

    public void refresh() {
        float x = (float) internalPath.x;
        float y = (float) internalPath.y;
        float z = (float) internalPath.z;
        Matrix.setLookAtM(viewMatrix, 0, x, y, z + 1f, x, y, z, 0f, 1f, 0f);
    }

    public void initRound() {
        round++;
    }
}
