/*
 * Rates the device once and caches the result: 0, 1 or 2, from processor count and total memory.
 */
package messenger;

import android.app.ActivityManager;
import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/** How capable the device is: 0 low, 1 average, 2 high (from its memory and processor count). */
public final class DeviceInfo {
    /**
     * -1 means not yet computed, so the first getLevel call does the work and later calls return
     * the cached value.
     */
    private static int level = -1;

    private DeviceInfo() {
    }

    public static int getLevel() {
        if (level < 0) {
            int cores = Runtime.getRuntime().availableProcessors();
            long memory = 0;
            ActivityManager am = (ActivityManager) ApplicationLoader.applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(info);
                memory = info.totalMem;
            }
            long gb = 1024L * 1024L * 1024L;
            // Memory stays 0 when there is no ActivityManager, and then only cores decide. For
            // example, 6 cores and 3 GB are not low (more than 2 cores, at least 2 GB), but fewer
            // than 8 cores give 1.
            level = cores <= 2 || (memory > 0 && memory < 2 * gb) ? 0 : cores < 8 || (memory > 0 && memory < 4 * gb) ? 1 : 2;
        }
        return level;
    }
}
