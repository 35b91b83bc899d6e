package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.telegram.messenger.ApplicationLoader;

/**
 * Debug switches: on in a debuggable build, off in a release build.
 */
public final class DebugFlags {
    /** Whether this is a debuggable build. */
    public static boolean enabled;
    /** Whether extra diagnostic messages go to the log. */
    public static boolean logsEnabled;

    static {
        update(ApplicationLoader.applicationContext);
    }

    private DebugFlags() {
    }

    public static void update(Context context) {
        enabled = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logsEnabled = enabled;
    }
}
