/*
 * Stores one place and notifies the listener only when it changes, compared by reference.
 */
package org.telegram.ui.Components;

import scene.Cityscape;

/** Holds the place picked for sharing and tells its listener when it changes. */
public class LocationProvider {
    public interface Listener {
        void onLocationChanged(Cityscape place);
    }

    public Cityscape location;
    public final Listener listener;

    public LocationProvider(Listener listener) {
        this.listener = listener;
    }

    public static void setLocation(LocationProvider provider, Cityscape place) {
        // An equal but distinct object counts as a change, and setting the same object twice
        // notifies once. Null is accepted and notifies when it clears a place.
        if (place == provider.location) {
            return;
        }
        provider.location = place;
        if (provider.listener != null) {
            provider.listener.onLocationChanged(place);
        }
    }
}
