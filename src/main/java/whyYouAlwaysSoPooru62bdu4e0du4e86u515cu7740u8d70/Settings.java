package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Device settings the UI scales its effects by.
 */
public class Settings {

    /** Class-wide state code; callers only read it. */
    public static int state;

    /** Whether smooth list animations run: not on low-performance devices. */
    public static boolean isEnabled() {
        return getMode() > 0;
    }

    /** The option chosen in the settings picker, in the stored order (not the picker's). */
    public static int selectedOption;

    public static void setSelectedOption(int option) {
        selectedOption = option;
    }

    private static int mode = -1;

    /** Device performance class, from cores and memory: 0 low, 1 average, 2 high. */
    public static int getMode() {
        if (mode < 0) {
            int cores = Runtime.getRuntime().availableProcessors();
            long memoryMb = Runtime.getRuntime().maxMemory() / (1024 * 1024);
            if (cores <= 2 || memoryMb <= 192) {
                mode = 0;
            } else if (cores < 8 || memoryMb <= 384) {
                mode = 1;
            } else {
                mode = 2;
            }
        }
        return mode;
    }

    /** How much haptic feedback the UI gives: 0 none (turned off in the system settings), 1 ticks. */
    public static int hapticLevel() {
        android.content.Context context = org.telegram.messenger.ApplicationLoader.applicationContext;
        if (context == null) {
            return 0;
        }
        return android.provider.Settings.System.getInt(context.getContentResolver(),
                android.provider.Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0 ? 1 : 0;
    }
}
