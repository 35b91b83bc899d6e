package platform;

import android.os.Build;

/** Whether the system is new enough (Android 8) for the background service retry. */
public final class Versions {
    private Versions() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
