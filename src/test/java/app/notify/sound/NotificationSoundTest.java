/*
 * Checks how ClientSettings writes a chosen notification sound into SharedPreferences through a
 * caller's editor, and how it reads the choice back. saveSound takes the sound, the editor, a
 * dialog id, a topic id and a type, and its changes become visible only after the test applies the
 * editor. getSoundPath and getSoundDocId take the topic id first and the dialog id second, the
 * reverse of saveSound's order.
 */
package app.notify.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** Saving a chosen notification sound and reading back its path and document. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSoundTest {

    private static TLRPC.TL_notificationSoundLocal local(String title, String data) {
        TLRPC.TL_notificationSoundLocal sound = new TLRPC.TL_notificationSoundLocal();
        sound.title = title;
        sound.data = data;
        return sound;
    }

    @Test
    public void savedSoundIsReadBack() {
        ClientSettings sounds = new ClientSettings(1, 0);
        SharedPreferences.Editor editor = sounds.getPrefs().edit();
        // Dialog 5 with topic 0 and type 0 stores the chat-wide choice under sound_5. The text
        // stored there is the title "Default", not the data.
        sounds.saveSound(local("Default", "default"), editor, 5, 0, 0);
        editor.apply();
        assertEquals("Default", sounds.getSoundPath(0, 5));
        assertEquals("Default", sounds.getPrefs().getString("sound_5", null));
    }

    /** A topic's ringtone replaces only its own document; other topics fall back on the chat's. */
    @Test
    public void ringtonePerTopicFallsBackOnTheChat() {
        ClientSettings sounds = new ClientSettings(1, 0);
        SharedPreferences.Editor editor = sounds.getPrefs().edit();
        TLRPC.TL_notificationSoundRingtone chat = new TLRPC.TL_notificationSoundRingtone();
        chat.id = 11;
        TLRPC.TL_notificationSoundRingtone topic = new TLRPC.TL_notificationSoundRingtone();
        topic.id = 22;
        // The chat ringtone is saved with topic 0 and the topic ringtone with topic 3, both for
        // dialog 5.
        sounds.saveSound(chat, editor, 5, 0, 0);
        sounds.saveSound(topic, editor, 5, 3, 0);
        editor.apply();
        // Topic 3 reads its own document 22. Topic 4 has none of its own, so it gets the chat's
        // 11.
        assertEquals(22, sounds.getSoundDocId(3, 5));
        assertEquals(11, sounds.getSoundDocId(4, 5));
        // The id of the ringtone saved last is also written to the account's preferences under
        // ringtoneId.
        assertEquals(22, AccountHolder.getPreferences(1).getLong("ringtoneId", 0));

        editor = sounds.getPrefs().edit();
        // Saving no-sound for topic 3 drops its own document, so reads fall back to the chat's 11.
        // The path key sound_path_5_3 now holds NoSound.
        sounds.saveSound(local("x", "NOSOUND"), editor, 5, 3, 0);
        editor.apply();
        assertEquals(11, sounds.getSoundDocId(3, 5));
        assertEquals("NoSound", sounds.getPrefs().getString("sound_path_5_3", null));
        assertEquals("NoSound", sounds.getSoundPath(3, 5));
    }

    /** Chat-wide choices go to the group, global, stories or channel keys; unknown sounds write nothing. */
    @Test
    public void globalKeysAndUnknownLocalSound() {
        ClientSettings sounds = new ClientSettings(2, 0);
        SharedPreferences.Editor editor = sounds.getPrefs().edit();
        // With dialog 0, the type picks the key: 0 writes GroupSoundPath, 1 GlobalSound, 3
        // StoriesSound and 2 ChannelSoundPath.
        sounds.saveSound(new TLRPC.TL_notificationSoundNone(), editor, 0, 0, 0);
        sounds.saveSound(new TLRPC.TL_notificationSoundDefault(), editor, 0, 0, 1);
        sounds.saveSound(new TLRPC.TL_notificationSoundNone(), editor, 0, 0, 3);
        sounds.saveSound(new TLRPC.TL_notificationSoundDefault(), editor, 0, 0, 2);
        // A local sound with an unknown title, one with a null title, and a null sound all leave
        // dialog 9 with no sound key and a null path.
        sounds.saveSound(local("No such ringtone", "content://x"), editor, 9, 0, 0);
        sounds.saveSound(local(null, "content://x"), editor, 9, 0, 0);
        sounds.saveSound(null, editor, 9, 0, 0);
        editor.apply();
        SharedPreferences prefs = sounds.getPrefs();
        assertEquals("NoSound", prefs.getString("GroupSoundPath", null));
        assertEquals("Default", prefs.getString("GlobalSound", null));
        assertEquals("NoSound", prefs.getString("StoriesSound", null));
        assertEquals("Default", prefs.getString("ChannelSoundPath", null));
        assertNull(sounds.getSoundPath(0, 9));
        assertFalse(prefs.contains("sound_9"));
    }
}
