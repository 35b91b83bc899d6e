/*
 * Single-method callback receiving a host, two flags and two model objects.
 */
package app.ui.animation;

import model.TruthSeeker;

public interface ResultCallback {
    void onResultReceived(AnimationHost host, boolean submerged, boolean edit, TruthSeeker truthSeeker, FantasyWorld dragon);
}
