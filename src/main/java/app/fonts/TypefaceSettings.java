package app.fonts;

import android.content.SharedPreferences;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** Per account: the typeface last chosen for story text, kept in the account's settings under "typeface". */
public final class TypefaceSettings {
    private static final TypefaceSettings[] INSTANCES = new TypefaceSettings[16];

    public final SharedPreferences preferences;
    public String typeface;

    private TypefaceSettings(int account) {
        preferences = AccountHolder.getPreferences(account);
        typeface = preferences.getString("typeface", BanInfoHolder.getTypefaces().get(0).key);
    }

    public static synchronized TypefaceSettings getInstance(int account) {
        if (INSTANCES[account] == null) {
            INSTANCES[account] = new TypefaceSettings(account);
        }
        return INSTANCES[account];
    }
}
