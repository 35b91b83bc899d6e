package app.settings;

import org.telegram.messenger.ApplicationLoader;

/**
 * Settings for how bots are shown; read once from the main settings, off when never set.
 */
public final class BotConfig {

    /** Whether a bot's name is followed by its user count. */
    public static boolean showDetails = ApplicationLoader.applicationContext != null && FeatureFlags.isEnabled("showDetails");
}
