// Stands in for exoplayer's Log: error lines go to android.util.Log.
package util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
