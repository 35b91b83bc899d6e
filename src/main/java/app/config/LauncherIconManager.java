package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.LauncherIcon;

/**
 * The {@code LauncherIconManager} class is used for control of the
 * multi-launcher-icons in Android.
 */
public abstract class LauncherIconManager {
    public static SharedPreferences preferences;

    public static void setActive(LauncherIcon type) {
        Context context = ApplicationLoader.applicationContext;
        PackageManager packageManager = context.getPackageManager();

        // Exactly one icon, the one matching type, ends up enabled. If type is not among getAll(),
        // every icon is disabled. DONT_KILL_APP keeps the process running.
        for (LauncherIcon icon : LauncherIcon.getAll()) {
            packageManager.setComponentEnabledSetting(
                    icon.getComponentName(context),
                    icon == type ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
        }
    }

    public static boolean isEnabled(LauncherIcon icon) {
        Context context = ApplicationLoader.applicationContext;
        PackageManager packageManager = context.getPackageManager();
        int enabledSetting = packageManager.getComponentEnabledSetting(icon.getComponentName(context));

        // The manifest-default state counts as enabled only for LauncherIcon.DEFAULT.
        return enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                || (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && icon == LauncherIcon.DEFAULT);
    }

    public static int computeDelay(int count, long perDelay, int delay) {
        // Rounds up to whole frames of 16-bit samples, so no sample is split and no channel
        // swapped: count 8000, perDelay 300, delay 2 gives ceil(2.4) = 3 frames, 12 bytes.
        return (int) ((perDelay * count + 999999) / 1000000) * 2 * delay;
    }
}
