/*
 * Supplies per-account notification sound settings and a stack-trace trimmer, both driven by the
 * two ints fixed at construction. The slot picks the account's SharedPreferences through
 * AccountHolder. The getters read keys built by ChatSession.getSoundKey for a type and dialog, and
 * fall back to the same dialog's type-0 key when the type-specific key is absent. saveSound turns
 * a server sound object into editor writes under per-dialog or global keys, matching local sounds
 * against the device's notification ringtones. The slot also bounds trace trimming, and soundType
 * selects the trimming strategy.
 */
package app.notify.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;

import java.util.HashMap;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.tgnet.TLRPC;

import app.logging.ExceptionLogger;
import app.trace.StackTraceTrimmer;
import app.ui.ExtUtils;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatSession;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DialogsLoader;

public final class ClientSettings implements SoundProvider, StackTraceTrimmer {
    /**
     * Both are fixed at construction; slot selects the preferences and also serves as the limit in
     * trimStackTrace, where a soundType of 1 selects head-and-tail trimming.
     */
    public final int soundType, slot;

    public ClientSettings(int slot, int type) {
        soundType = type;
        this.slot = slot;
    }

    public ClientSettings(int slot) {
        soundType = 0;
        this.slot = slot;
    }

    /**
     * Without arguments soundType is 3 and slot 20, so trimStackTrace collapses repeats and keeps
     * at most 20 copies of a repeated block.
     */
    public ClientSettings() {
        soundType = 3;
        slot = 20;
    }

    @Override
    public int getDefaultMode(Context context, String packageName, boolean isPriority) {
        // Always mode 0, whatever the context, package or priority flag.
        return 0;
    }

    public SharedPreferences getPrefs() {
        return AccountHolder.getPreferences(slot);
    }

    public int getSoundInt(int type, long dialogId, String key, int defaultValue) {
        // The type-specific key is used only if present; otherwise the value under the dialog's
        // type-0 key is read, and defaultValue is returned when neither exists.
        String name = ChatSession.getSoundKey(type, dialogId, true);
        if (getPrefs().contains(key + name)) {
            return getPrefs().getInt(key + name, defaultValue);
        } else {
            String lastName = ChatSession.getSoundKey(0, dialogId, true);
            return getPrefs().getInt(key + lastName, defaultValue);
        }
    }

    @Override
    public int getSlot(Context context, String packageName) {
        return slot;
    }

    public boolean isCustom(int type, long dialogId) {
        // Reads with getSoundKey's third argument false, unlike getSoundInt and getSoundDocId;
        // falls back to the type-0 key, then to false.
        String name = ChatSession.getSoundKey(type, dialogId, false);
        if (getPrefs().contains("custom_" + name)) {
            return getPrefs().getBoolean("custom_" + name, false);
        } else {
            String lastName = ChatSession.getSoundKey(0, dialogId, false);
            return getPrefs().getBoolean("custom_" + lastName, false);
        }
    }

    public long getSoundDocId(int type, long dialogId) {
        // Yields 0 when neither the type-specific nor the type-0 document id is stored.
        String name = ChatSession.getSoundKey(type, dialogId, true);
        if (getPrefs().contains("sound_document_id_" + name)) {
            return getPrefs().getLong("sound_document_id_" + name, 0);
        } else {
            name = ChatSession.getSoundKey(0, dialogId, true);
            return getPrefs().getLong("sound_document_id_" + name, 0);
        }
    }

    public String getSoundPath(int type, long dialogId) {
        // Yields null when neither the type-specific nor the type-0 path is stored.
        String name = ChatSession.getSoundKey(type, dialogId, false);
        if (getPrefs().contains("sound_path_" + name)) {
            return getPrefs().getString("sound_path_" + name, null);
        } else {
            name = ChatSession.getSoundKey(0, dialogId, false);
            return getPrefs().getString("sound_path_" + name, null);
        }
    }

    /**
     * Only stages edits on e; the caller must apply or commit the editor for them to persist.
     */
    public void saveSound(TLRPC.NotificationSound res, SharedPreferences.Editor e, long dialog_id, int type,
                          int globalId) {
        if (res == null) return;
        String soundKey;
        String pathKey;
        String docKey;
        // A nonzero dialog id takes precedence over globalId; only when it is 0 does globalId
        // choose the global key family: 0 group, 1 global, 3 stories, any other value channel.
        if (dialog_id != 0) {
            String name = ChatSession.getSoundKey(type, dialog_id, true);
            soundKey = ExtUtils.concat("sound_", name);
            pathKey = ExtUtils.concat("sound_path_", name);
            docKey = ExtUtils.concat("sound_document_id_", name);
        } else if (globalId == 0) {
            soundKey = "GroupSound";
            pathKey = "GroupSoundPath";
            docKey = "GroupSoundDocId";
        } else if (globalId == 3) {
            soundKey = "StoriesSound";
            pathKey = "StoriesSoundPath";
            docKey = "StoriesSoundDocId";
        } else if (globalId == 1) {
            soundKey = "GlobalSound";
            pathKey = "GlobalSoundPath";
            docKey = "GlobalSoundDocId";
        } else {
            soundKey = "ChannelSound";
            pathKey = "ChannelSoundPath";
            docKey = "ChannelSoundDocId";
        }
        if (res instanceof TLRPC.TL_notificationSoundLocal) {
            TLRPC.TL_notificationSoundLocal s = (TLRPC.TL_notificationSoundLocal) res;
            // Local sounds whose data is "Default" or "NoSound", in any case, are swapped for the
            // matching server types so they are stored as those markers below.
            if ("Default".equalsIgnoreCase(s.data)) {
                res = new TLRPC.TL_notificationSoundDefault();
            } else if ("NoSound".equalsIgnoreCase(s.data)) {
                res = new TLRPC.TL_notificationSoundNone();
            } else {
                // Look up the system notification sound whose title matches the local sound
                String path = null;
                if (s.title != null) {
                    try {
                        RingtoneManager ringtoneManager = new RingtoneManager(ApplicationLoader.applicationContext);
                        ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
                        Cursor cursor = ringtoneManager.getCursor();
                        while (cursor.moveToNext()) {
                            String title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                            // The stored path joins the row's URI and its id with a slash; the
                            // first title that matches while ignoring case is taken.
                            String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                            if (s.title.equalsIgnoreCase(title)) {
                                path = notificationUri;
                                break;
                            }
                        }
                    } catch (Throwable ex) {
                        // A failing ringtone query is logged and leaves path null, so nothing is
                        // saved.
                        ExceptionLogger.log(ex, true);
                    }

                }
                // With a null title or no matching ringtone the method returns before writing any
                // key, so earlier settings stay as they were.
                if (path == null) return;
                ((TLRPC.TL_notificationSoundLocal) res).data = path;
            }
        }
        // Default, none and local sounds each remove the document id, so no earlier ringtone id
        // remains under docKey.
        if (res instanceof TLRPC.TL_notificationSoundDefault) {
            e.putString(soundKey, "Default");
            e.putString(pathKey, "Default");
            e.remove(docKey);
        } else if (res instanceof TLRPC.TL_notificationSoundNone) {
            e.putString(soundKey, "NoSound");
            e.putString(pathKey, "NoSound");
            e.remove(docKey);
        } else if (res instanceof TLRPC.TL_notificationSoundLocal) {
            TLRPC.TL_notificationSoundLocal s = (TLRPC.TL_notificationSoundLocal) res;
            e.putString(soundKey, s.title);
            e.putString(pathKey, s.data);
            e.remove(docKey);
        } else if (res instanceof TLRPC.TL_notificationSoundRingtone) {
            TLRPC.TL_notificationSoundRingtone s = (TLRPC.TL_notificationSoundRingtone) res;
            // Ringtone sounds store only the document id and leave the sound and path keys
            // untouched. They also turn on ringtone use in the slot's DialogsLoader settings. Any
            // other sound subclass writes nothing.
            e.putLong(docKey, s.id);
            DialogsLoader.getInstance(slot).settings.setUseRingtone(true);
            DialogsLoader.getInstance(slot).settings.setRingtoneId(s.id);
        }
    }

    // Mode 1 keeps the head and tail of traces longer than slot; other modes collapse
    // repeated frame sequences, keeping at most slot repetitions of each.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        switch (soundType) {
            case 1:
                // Example: slot 5 and 30 frames give tailSize 2 and headSize 3, so frames 0 to 2
                // and 28 to 29 come back in a new five-element array; traces of at most slot
                // frames are returned unchanged.
                if (stackTrace.length > slot) {
                    int tailSize = slot / 2;
                    int headSize = slot - tailSize;

                    StackTraceElement[] head = new StackTraceElement[slot];
                    System.arraycopy(stackTrace, 0, head, 0, headSize);
                    System.arraycopy(stackTrace, stackTrace.length - tailSize, head, headSize, tailSize);

                    return head;
                }
                return stackTrace;
            default:
                // m maps each frame to the latest index where it was seen; trimmed is sized for
                // the case where nothing collapses.
                HashMap<StackTraceElement, Integer> m = new HashMap<>();
                StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
                int pos = 0;
                int rep = 1;
                for (int i = 0; i < stackTrace.length; ++i) {
                    StackTraceElement e = stackTrace[i];
                    Integer prev = m.get(e);
                    if (prev != null) {
                        // k, the distance back to the earlier occurrence, is the length of the
                        // candidate block; it counts as a repeat only if the next k frames fit in
                        // the array and equal the k frames starting at prev.
                        int k = i - prev;
                        boolean dup = (i + k) <= stackTrace.length;
                        for (int j = 0; dup && j < k; ++j) {
                            dup = stackTrace[prev + j].equals(stackTrace[i + j]);
                        }
                        if (dup) {

                            int copylen = i - prev;
                            // rep counts copies of the current block, including the first, so with
                            // slot 2 the frames A B A B A B become A B A B: the block at index 2
                            // is copied and the one at index 4 is skipped.
                            if (rep < slot) {
                                System.arraycopy(stackTrace, i, trimmed, pos, copylen);
                                pos += copylen;
                                rep += 1;
                            }

                            m.put(e, i);
                            // Skips the rest of the block; with the loop increment, i lands on the
                            // frame just after it.
                            i += copylen - 1;
                            continue;
                        }
                    }
                    trimmed[pos++] = stackTrace[i];
                    // Any frame that does not start a repeat ends the run, so the count restarts.
                    rep = 1;
                    m.put(e, i);
                }
                StackTraceElement[] compacted = new StackTraceElement[pos];
                System.arraycopy(trimmed, 0, compacted, 0, pos);

                // The original array is returned when no frame was dropped.
                if (pos < stackTrace.length) return compacted;
                else return stackTrace;
        }

    }
}
