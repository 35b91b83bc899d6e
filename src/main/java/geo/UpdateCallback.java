/*
 * Declares the one method subclasses implement to receive each location update.
 */
package geo;

import android.location.Location;

/** Receives location updates. */
public abstract class UpdateCallback {
    public abstract void onLocation(Location location);
}
