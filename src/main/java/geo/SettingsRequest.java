package geo;

import java.util.List;

import com.google.android.gms.location.LocationRequest;

/** Asks whether the device's settings allow the given location requests. */
public class SettingsRequest {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow, needBle;

    public SettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
