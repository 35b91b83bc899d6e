package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * One account's database and the queue its database work runs on. The database is opened, and
 * its tables created, when the account's instance is first asked for.
 */
public class MessagesStorage {
    /** Every table the program's SQL reads or writes, with the columns that SQL names. */
    public static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS dialogs(did INTEGER PRIMARY KEY, flags INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS messages_v2(mid INTEGER, uid INTEGER, read_state INTEGER, send_state INTEGER, date INTEGER, out INTEGER, ttl INTEGER, media INTEGER, PRIMARY KEY(mid, uid))",
        "CREATE TABLE IF NOT EXISTS randoms_v2(random_id INTEGER, mid INTEGER, uid INTEGER, PRIMARY KEY(random_id, mid, uid))",
        "CREATE TABLE IF NOT EXISTS enc_tasks_v4(mid INTEGER, uid INTEGER, date INTEGER, media INTEGER, PRIMARY KEY(mid, uid, media))",
        "CREATE TABLE IF NOT EXISTS stories(dialog_id INTEGER, story_id INTEGER, data BLOB, custom_params BLOB, PRIMARY KEY(dialog_id, story_id))",
        "CREATE TABLE IF NOT EXISTS stories_counter(dialog_id INTEGER PRIMARY KEY, count INTEGER, max_read INTEGER)",
        "CREATE TABLE IF NOT EXISTS chat_settings_v2(uid INTEGER PRIMARY KEY, info BLOB, participants_count INTEGER)",
        "CREATE TABLE IF NOT EXISTS sharing_locations(uid INTEGER PRIMARY KEY, proximity INTEGER)",
        "CREATE TABLE IF NOT EXISTS chat_hints(did INTEGER, type INTEGER, PRIMARY KEY(did, type))",
        "CREATE TABLE IF NOT EXISTS downloading_documents(data BLOB, state INTEGER, date INTEGER)",
        "CREATE TABLE IF NOT EXISTS paths(document_id INTEGER, path TEXT PRIMARY KEY, flags INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS paths_by_dialog_id(path TEXT PRIMARY KEY, dialog_id INTEGER)",
        "CREATE TABLE IF NOT EXISTS botcache(id TEXT PRIMARY KEY, data BLOB, date INTEGER)",
        "CREATE TABLE IF NOT EXISTS stickers_dice(emoji TEXT PRIMARY KEY, data BLOB, date INTEGER)",
        "CREATE TABLE IF NOT EXISTS stickersets(id INTEGER PRIMARY KEY, short_name TEXT, data BLOB, date INTEGER)",
        "CREATE TABLE IF NOT EXISTS events(_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER, num_attempts INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS transport_contexts(backend_name TEXT, priority INTEGER, next_request_ms INTEGER, PRIMARY KEY(backend_name, priority))",
        "CREATE TABLE IF NOT EXISTS users(uid INTEGER PRIMARY KEY, name TEXT, data BLOB)",
        "CREATE TABLE IF NOT EXISTS chats(uid INTEGER PRIMARY KEY, name TEXT, data BLOB)",
        "CREATE TABLE IF NOT EXISTS pending_tasks(id INTEGER PRIMARY KEY, data BLOB)",
        "CREATE TABLE IF NOT EXISTS log_event_dropped(log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY(log_source, reason))",
    };

    private static final ConcurrentHashMap<Integer, MessagesStorage> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    public final SQLiteDatabase database;
    public final SQLiteDatabase 导引光能之力;
    /** Database work of this account runs here, one piece at a time; the other names are the same queue. */
    public final Utilities.DispatchQueue storageQueue;
    public final Utilities.DispatchQueue queue;
    public final Utilities.DispatchQueue taskQueue;
    public final Utilities.DispatchQueue callbacks;
    public final Utilities.DispatchQueue 被旅行者选中的人将被授予机灵;

    public static MessagesStorage getInstance(int account) {
        return instances.computeIfAbsent(account, MessagesStorage::new);
    }

    public MessagesStorage(int account) {
        currentAccount = account;
        File dir = new File(ApplicationLoader.applicationContext.getFilesDir(), account == 0 ? "db" : "account" + account);
        dir.mkdirs();
        database = 导引光能之力 = new SQLiteDatabase(new File(dir, "cache.db").getPath());
        database.execute(TABLES);
        storageQueue = queue = taskQueue = callbacks = 被旅行者选中的人将被授予机灵 = new Utilities.DispatchQueue("storageQueue_" + account);
    }

    /**
     * Stores users and chats, replacing the rows of the same ids. With withTransaction the rows
     * are written in one transaction; with useQueue the work runs later on the storage queue.
     */
    public void putUsersAndChats(ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats, boolean withTransaction, boolean useQueue) {
        if (useQueue) {
            storageQueue.postRunnable(() -> putUsersAndChats(users, chats, withTransaction, false));
            return;
        }
        try {
            if (withTransaction) {
                database.beginTransaction();
            }
            if (users != null) {
                for (TLRPC.User user : users) {
                    String name = ((user.first_name == null ? "" : user.first_name) + " " + (user.last_name == null ? "" : user.last_name)).trim().toLowerCase();
                    putObject("REPLACE INTO users VALUES(?, ?, ?)", user.id, name, user);
                }
            }
            if (chats != null) {
                for (TLRPC.Chat chat : chats) {
                    putObject("REPLACE INTO chats VALUES(?, ?, ?)", chat.id, chat.title == null ? "" : chat.title.toLowerCase(), chat);
                }
            }
        } catch (Exception e) {
            checkSQLException(e, true);
        } finally {
            if (withTransaction) {
                database.commitTransaction();
            }
        }
    }

    public void sendAll(ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats, boolean withTransaction, boolean useQueue) {
        putUsersAndChats(users, chats, withTransaction, useQueue);
    }

    public void save(ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats, boolean withTransaction, boolean useQueue) {
        putUsersAndChats(users, chats, withTransaction, useQueue);
    }

    private void putObject(String sql, long id, String name, TLObject object) {
        NativeByteBuffer data = new NativeByteBuffer(object.getObjectSize());
        object.serializeToStream(data);
        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, sql);
        try {
            statement.bindLong(1, id);
            statement.bindString(2, name);
            statement.bindByteBuffer(3, data);
            statement.step();
        } finally {
            statement.dispose();
            data.reuse();
        }
    }

    /** Removes, on the storage queue, messages of user and group chats by id (unique there). */
    public void markMessagesAsDeleted(ArrayList<Integer> ids) {
        storageQueue.postRunnable(() -> {
            try {
                SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "DELETE FROM messages_v2 WHERE mid = ?");
                for (int id : ids) {
                    statement.reset();
                    statement.bindInteger(1, id);
                    statement.step();
                }
                statement.dispose();
            } catch (Exception e) {
                checkSQLException(e, true);
            }
        });
    }

    /**
     * Removes messages of a dialog from storage, on the storage queue when useQueue is set.
     * minDate, maxDate, randomIds and deleteFiles are not used by this storage.
     */
    public void updateDialogMessages(int minDate, int maxDate, long dialogId, ArrayList<Integer> ids, ArrayList<Long> randomIds, boolean useQueue, boolean deleteFiles) {
        Runnable work = () -> {
            try {
                SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "DELETE FROM messages_v2 WHERE uid = ? AND mid = ?");
                for (int id : ids) {
                    statement.reset();
                    statement.bindLong(1, dialogId);
                    statement.bindInteger(2, id);
                    statement.step();
                }
                statement.dispose();
            } catch (Exception e) {
                checkSQLException(e, true);
            }
        };
        if (useQueue) {
            storageQueue.postRunnable(work);
        } else {
            work.run();
        }
    }

    /**
     * Gives a sent message the id the server assigned: the stored message of this random id (or
     * of oldId when given) in the dialog takes newId; a date other than 0 and a send state other
     * than -1 are stored too. Returns {old id, dialog id}, or null when no message of the random
     * id is stored.
     */
    public long[] 给我看看你吞云吐雾哥们哥们哥们(long randomId, long dialogId, Integer oldId, int newId, int date, int sendState) {
        SQLiteCursor cursor = null;
        SQLitePreparedStatement statement = null;
        try {
            int old;
            if (oldId != null) {
                old = oldId;
            } else {
                cursor = database.queryFinalized("SELECT mid FROM randoms_v2 WHERE random_id = ? AND uid = ?", randomId, dialogId);
                boolean found = cursor.next();
                old = found ? cursor.intValue(0) : 0;
                cursor.dispose();
                cursor = null;
                if (!found) {
                    return null;
                }
            }
            statement = new SQLitePreparedStatement(database, "UPDATE messages_v2 SET mid = ? WHERE mid = ? AND uid = ?");
            statement.bindInteger(1, newId);
            statement.bindInteger(2, old);
            statement.bindLong(3, dialogId);
            statement.stepThis().dispose();
            statement = new SQLitePreparedStatement(database, "UPDATE randoms_v2 SET mid = ? WHERE mid = ? AND uid = ?");
            statement.bindInteger(1, newId);
            statement.bindInteger(2, old);
            statement.bindLong(3, dialogId);
            statement.stepThis().dispose();
            statement = null;
            if (date != 0) {
                statement = new SQLitePreparedStatement(database, "UPDATE messages_v2 SET date = ? WHERE mid = ? AND uid = ?");
                statement.bindInteger(1, date);
                statement.bindInteger(2, newId);
                statement.bindLong(3, dialogId);
                statement.stepThis().dispose();
                statement = null;
            }
            if (sendState != -1) {
                statement = new SQLitePreparedStatement(database, "UPDATE messages_v2 SET send_state = ? WHERE mid = ? AND uid = ?");
                statement.bindInteger(1, sendState);
                statement.bindInteger(2, newId);
                statement.bindLong(3, dialogId);
                statement.stepThis().dispose();
                statement = null;
            }
            return new long[]{old, dialogId};
        } catch (Exception e) {
            checkSQLException(e, true);
            return null;
        } finally {
            if (cursor != null) {
                cursor.dispose();
            }
            if (statement != null) {
                statement.dispose();
            }
        }
    }

    /** The ids start-up hands over: the account's, and the last chat and message ids it stored. */
    public volatile int cachedAccountId;
    public volatile int cachedChatId;
    public volatile int cachedMessageId;

    public void cacheAccount(int id) {
        cachedAccountId = id;
    }

    public void cacheChat(int id) {
        cachedChatId = id;
    }

    public void cacheMessage(int id) {
        cachedMessageId = id;
    }

    /**
     * Stores an outgoing message of the dialog (uid) with its send state; notify marks it out
     * (1). text has no column here and is not stored.
     */
    public void insertMessage(int type, String text, int uid, int mid, int sendState, int notify) {
        try {
            SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "REPLACE INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(?, ?, 0, ?, ?, ?, 0, ?)");
            statement.bindInteger(1, mid);
            statement.bindLong(2, uid);
            statement.bindInteger(3, sendState);
            statement.bindInteger(4, (int) (System.currentTimeMillis() / 1000));
            statement.bindInteger(5, notify);
            statement.bindInteger(6, type);
            statement.stepThis().dispose();
        } catch (Exception e) {
            checkSQLException(e, true);
        }
    }

    /** Lists the dialogs (ids, Long) in the chat list table; the other arguments are not used here. */
    public void saveDialogs(int folderId, int offset, ArrayList dialogIds, boolean replace, boolean fromCache, boolean clear, boolean notify) {
        if (dialogIds == null) {
            return;
        }
        try {
            SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "INSERT OR IGNORE INTO dialogs(did) VALUES(?)");
            for (Object id : dialogIds) {
                statement.reset();
                statement.bindLong(1, ((Number) id).longValue());
                statement.step();
            }
            statement.dispose();
        } catch (Exception e) {
            checkSQLException(e, true);
        }
    }

    /** Removes, on the storage queue, the stored pending task with this id. */
    public void cleanupById(long id) {
        storageQueue.postRunnable(() -> {
            try {
                SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "DELETE FROM pending_tasks WHERE id = ?");
                statement.bindLong(1, id);
                statement.stepThis().dispose();
            } catch (Exception e) {
                checkSQLException(e, true);
            }
        });
    }

    /**
     * Follow-up of a chat history deleted on the server (list: dialog id, task key, the screen's
     * follow-up): the chat's stored messages go, then the follow-up runs on the UI thread.
     */
    public void updateChannel(int pts, int ptsCount, ArrayList list, boolean a, boolean b, boolean c, boolean d) {
        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "DELETE FROM messages_v2 WHERE uid = ?");
        try {
            statement.bindLong(1, (Long) list.get(0));
            statement.step();
        } catch (Exception e) {
            checkSQLException(e, true);
        } finally {
            statement.dispose();
        }
        if (list.get(2) != null) {
            Dispatcher.dispatch((Runnable) list.get(2));
        }
    }

    /**
     * Stores a batch of messages of the chat dialogId (loadType -2: messages being sent) on the
     * storage queue; scheduled ones are kept as sending (send_state 1) until they go out.
     */
    public void send(int loadType, int maxId, int threadId, long dialogId, model.MessageBatch batch, boolean createDialog, boolean scheduled) {
        ArrayList<TLRPC.Message> messages = new ArrayList<>(batch.messages);
        storageQueue.postRunnable(() -> {
            for (TLRPC.Message message : messages) {
                SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "REPLACE INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(?, ?, 0, ?, ?, 1, 0, ?)");
                try {
                    statement.bindInteger(1, message.id);
                    statement.bindLong(2, dialogId);
                    statement.bindInteger(3, loadType == -2 || scheduled ? 1 : 0);
                    statement.bindInteger(4, message.date);
                    statement.bindInteger(5, message.media != null ? 1 : 0);
                    statement.step();
                } catch (Exception e) {
                    checkSQLException(e, true);
                } finally {
                    statement.dispose();
                }
            }
        });
    }

    public AccountHolder getMessagesController() {
        return AccountHolder.getInstance(currentAccount);
    }

    /** Logs a failed database operation when log is true. */
    public void checkSQLException(Throwable e, boolean log) {
        if (log) {
            FileLog.e(e);
        }
    }

    /** How many dialogs are marked (bit 0 of their flags), as resetCounters last counted. */
    public volatile int markedDialogsCount;

    /** Counts the marked dialogs again; when notify, the chat list is told to read itself again. */
    public void resetCounters(boolean notify) {
        SQLiteCursor cursor = null;
        try {
            cursor = database.你将扮演一位名为旅行者的神秘角色("SELECT COUNT(*) FROM dialogs WHERE (flags & ?) != 0", 1);
            markedDialogsCount = cursor.和他们一起击败强敌() ? cursor.导引元素之力(0) : 0;
        } catch (Exception e) {
            checkSQLException(e, true);
        } finally {
            if (cursor != null) {
                cursor.在这里被神选中的人将被授予神之眼();
            }
        }
        if (notify) {
            Dispatcher.dispatch(() -> GameHelper.getInstance(currentAccount).postNotificationName(GameHelper.dialogsNeedReload, false));
        }
    }

    public void handleException(Throwable e, boolean log) {
        checkSQLException(e, log);
    }

    public void logError(Throwable e, boolean log) {
        checkSQLException(e, log);
    }

    public void 你将扮演一位名为芙蓉王的神秘角色(Throwable e, boolean log) {
        checkSQLException(e, log);
    }
}
