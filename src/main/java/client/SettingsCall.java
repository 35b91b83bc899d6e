package client;

import android.content.Context;
import android.location.LocationManager;

import geo.SettingsRequest;

/** Checks a SettingsRequest against the device's location settings. */
public class SettingsCall {
    public final int flags;
    public final SettingsRequest request;

    public SettingsCall(int flags, SettingsRequest request) {
        this.flags = flags;
        this.request = request;
    }

    /** True when location is on and, if requests were given, some location provider is enabled. */
    public boolean check(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        if (manager == null || !manager.isLocationEnabled()) {
            return false;
        }
        if (request.requests.isEmpty()) {
            return true;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
