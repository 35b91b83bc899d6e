package storage;

import java.util.ArrayList;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Stories kept in one account's database: the stories controller it serves (host) and the
 * account's storage. Messages that show a story carry it in a TL_messageMediaStory.
 */
public class BattleUnit {
    public final ChatFragment2 host;
    public final Object storage;

    public BattleUnit(ChatFragment2 host) {
        this.host = host;
        this.storage = MessagesStorage.getInstance(host.currentAccount);
    }

    /** The id of the story a message shows, 0 when it shows none. */
    public static int storyIdOf(NameUtil message) {
        TLRPC.MessageMedia media = message.messageOwner.media;
        return media instanceof TLRPC.TL_messageMediaStory ? ((TLRPC.TL_messageMediaStory) media).id : 0;
    }

    /** Puts the fresh copy of its story into the message and stores it for the dialog. */
    public static void updateStory(ChatFragment2 host, long dialogId, NameUtil message, TLRPC.StoryItem story) {
        TLRPC.MessageMedia media = message.messageOwner.media;
        if (media instanceof TLRPC.TL_messageMediaStory) {
            ((TLRPC.TL_messageMediaStory) media).storyItem = story;
        }
        if (story instanceof TLRPC.TL_storyItem) {
            host.putItem(dialogId, story);
        }
    }

    /** Writes one story row of the dialog now; the caller is on the storage queue. */
    public void update(long dialogId, TLRPC.StoryItem story) {
        MessagesStorage messagesStorage = (MessagesStorage) storage;
        NativeByteBuffer data = new NativeByteBuffer(story.getObjectSize());
        story.serializeToStream(data);
        SQLitePreparedStatement insert = null;
        try {
            insert = messagesStorage.database.compileStatement("REPLACE INTO stories(dialog_id, story_id, data, custom_params) VALUES(?, ?, ?, NULL)");
            insert.bindLong(1, dialogId);
            insert.bindInteger(2, story.id);
            insert.bindByteBuffer(3, data);
            insert.execute();
        } catch (Throwable e) {
            messagesStorage.logError(e, true);
        } finally {
            if (insert != null) {
                insert.dispose();
            }
            data.reuse();
        }
    }

    /** Tells the screens, on the UI thread, that these messages' stories changed. */
    public void playCards(ArrayList<NameUtil> messages) {
        int account = host.currentAccount;
        Dispatcher.dispatch(() -> GameHelper.getInstance(account).postNotificationName(GameHelper.storiesUpdated, messages));
    }
}
