package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-account dialogs controller; holds the account's notification settings.
 */
public class DialogsLoader extends MessageHub implements BaseLoader {

    private static final ConcurrentHashMap<Integer, DialogsLoader> instances = new ConcurrentHashMap<>();

    public final Settings settings;
    /** The account, under the name the search code reads it by. */
    public final int dialogs;

    public DialogsLoader(int account) {
        super(account);
        dialogs = account;
        settings = new Settings(account);
    }

    public static DialogsLoader getInstance(int account) {
        return instances.computeIfAbsent(account, DialogsLoader::new);
    }

    /** The account's ringtone choice, saved at once to its settings file. */
    public static final class Settings {
        private final int account;

        Settings(int account) {
            this.account = account;
        }

        private SharedPreferences prefs() {
            return AccountHolder.getPreferences(account);
        }

        public void setUseRingtone(boolean value) {
            prefs().edit().putBoolean("useRingtone", value).apply();
        }

        public void setRingtoneId(long id) {
            prefs().edit().putLong("ringtoneId", id).apply();
        }
    }
}
