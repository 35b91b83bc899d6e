package support;

import android.location.Location;

import geo.UpdateCallback;
import location.LocationHandler;

/**
 * Passes updates on to a LocationHandler. Two helpers for the same handler are equal, so one made
 * for removal (mode 1) finds the one registered for updates (mode 0).
 */
public class ActionHelper extends UpdateCallback {
    public final LocationHandler handler;
    public final int mode;

    public ActionHelper(LocationHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void onLocation(Location location) {
        if (mode == 0) {
            handler.onLocationChanged(location);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionHelper && ((ActionHelper) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }
}
