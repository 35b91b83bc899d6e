package support;

import com.google.android.gms.location.LocationRequest;

/** The location request a screen wants updates for. */
public class ThemeHelper {
    public final LocationRequest label;

    public ThemeHelper(LocationRequest label) {
        this.label = label;
    }
}
