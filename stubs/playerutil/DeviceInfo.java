// Stands in for exoplayer's Util.SDK_INT: the device's API level.
package playerutil;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
