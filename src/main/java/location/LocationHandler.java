package location;

import android.location.Location;

/** Told of each new device location. */
public interface LocationHandler {
    void onLocationChanged(Location location);
}
