/*
 * Keeps one account's per-chat notification settings in its own SharedPreferences file, under keys
 * made from a prefix plus the dialog id (and the topic id, for a topic). save writes all four keys
 * in one editor, and load only rebuilds a NotifySettings when the "notify2_" key that save always
 * writes is present.
 */
package notifications;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

import model.NotifySettings;

/** The notification settings of one account's chats (and their topics), kept in settings. */
public class NotificationsStore {
    public final int currentAccount;

    public NotificationsStore(int account) {
        currentAccount = account;
    }

    public SharedPreferences prefs() {
        // Account 0 uses the file "Notifications" and any other account appends its number, so
        // account 2 reads "Notifications2".
        return ApplicationLoader.applicationContext.getSharedPreferences("Notifications" + (currentAccount == 0 ? "" : currentAccount), Context.MODE_PRIVATE);
    }

    private static String key(long dialogId, int topicId) {
        // Dialog 100 with topic 5 gives "100_5", while topic 0 gives just "100", so the whole chat
        // and its topics never share keys.
        return topicId != 0 ? dialogId + "_" + topicId : String.valueOf(dialogId);
    }

    /** Stores settings for the dialog (topicId 0: the whole chat). */
    public void save(long dialogId, int topicId, NotifySettings settings) {
        String k = key(dialogId, topicId);
        // "notify2_" holds 3 while muteUntil is nonzero, else 0.
        SharedPreferences.Editor editor = prefs().edit()
                .putInt("notify2_" + k, settings.muteUntil != 0 ? 3 : 0)
                .putInt("notifyuntil_" + k, settings.muteUntil)
                .putBoolean("content_preview_" + k, settings.showPreviews);
        if (settings.sound != null) {
            editor.putString("sound_" + k, settings.sound);
        } else {
            // A null sound removes the key, so load returns null rather than an older saved sound.
            editor.remove("sound_" + k);
        }
        editor.apply();
    }

    /** What save stored for the dialog; null when nothing is stored. */
    public NotifySettings load(long dialogId, int topicId) {
        String k = key(dialogId, topicId);
        SharedPreferences p = prefs();
        // "notify2_" is the marker that save ran for this key.
        if (!p.contains("notify2_" + k)) {
            return null;
        }
        NotifySettings settings = new NotifySettings();
        settings.muteUntil = p.getInt("notifyuntil_" + k, 0);
        settings.showPreviews = p.getBoolean("content_preview_" + k, true);
        settings.sound = p.getString("sound_" + k, null);
        return settings;
    }
}
