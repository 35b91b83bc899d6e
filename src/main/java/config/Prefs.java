package config;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** One-line writes to the settings file shared by all accounts. */
public class Prefs {
    public static void remove(String key) {
        AccountHolder.getPreferences().edit().remove(key).apply();
    }

    public static void putBoolean(String key, boolean value) {
        AccountHolder.getPreferences().edit().putBoolean(key, value).apply();
    }
}
