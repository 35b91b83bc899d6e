package network;

import android.os.Build;

/** The Android version the program runs on. */
public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
