// Stands in for exoplayer's player-wide list of texture observers.
package app.frame;

import java.util.ArrayList;

import app.render.SurfaceTextureObserver;

public final class DataSet {
    /** Parties asked, in order, whether they take over a texture that is going away. */
    public static final ArrayList<SurfaceTextureObserver> surfaceObservers = new ArrayList<>();
}
