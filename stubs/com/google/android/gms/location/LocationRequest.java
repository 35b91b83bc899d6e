// Stands in for Play services' LocationRequest (how often location updates are wanted).
package com.google.android.gms.location;

public final class LocationRequest {
    public final long intervalMillis;

    public LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
