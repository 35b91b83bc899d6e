package app.config;

/** App-wide switch for optional hints and tips; on unless turned off. */
public final class AppFlags {
    public static boolean enabled = true;
}
