/*
 * Schedules deletion of messages with a running TTL in the dialog whose uid comes from
 * DatabaseHolder.getUserId(account). run selects candidate rows either by filters or, when
 * dialogIds is given, by joining random ids. It then computes each expiry as max(newTime,
 * serverTime) + ttl and groups message ids by expiry in a SparseArray. The groups are written to
 * enc_tasks_v4 inside one transaction, the TTL of those messages is then set to zero, and the
 * groups plus the earliest expiry go to markMessagesAsDeleted.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Locale;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;

public final class ExpiredMessageCleaner implements Runnable {
    public final MessagesStorage storage;
    public final int val$account;
    /**
     * When non-null, holds random ids matched against randoms_v2, not dialog ids; null selects
     * messages by filters instead.
     */
    public final ArrayList val$dialogIds;
    public final int val$out;
    public final int val$newTime;
    public final int val$serverTime;

    public ExpiredMessageCleaner(MessagesStorage messagesStorage, int accountId, ArrayList dialogIds, int out, int newTime, int serverTime) {
        this.storage = messagesStorage;
        this.val$account = accountId;
        this.val$dialogIds = dialogIds;
        this.val$out = out;
        this.val$newTime = newTime;
        this.val$serverTime = serverTime;
    }

    // Collects messages whose TTL is running, stores their deletion tasks and clears their TTL.
    @Override
    public final void run() {
        int out = this.val$out;
        int serverTime = this.val$serverTime;
        MessagesStorage messagesStorage = this.storage;
        messagesStorage.getClass();
        int accountId = this.val$account;
        SQLiteCursor cursor = null;
        SQLitePreparedStatement statement = null;
        try {
            long dialogId = DatabaseHolder.getUserId(accountId);
            SparseArray sparseArray = new SparseArray<>();
            ArrayList arrayList = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            ArrayList dialogIds = this.val$dialogIds;
            int newTime = this.val$newTime;
            if (dialogIds == null) {
                // Filter path: messages of this uid with the given out value, read_state above
                // zero, a positive ttl, a date no later than newTime, send_state 0 and media other
                // than 1.
                cursor = messagesStorage.database.queryFinalized(String.format(Locale.US, "SELECT mid, ttl FROM messages_v2 WHERE uid = %d AND out = %d AND read_state > 0 AND ttl > 0 AND date <= %d AND send_state = 0 AND media != 1", Long.valueOf(dialogId), Integer.valueOf(out), Integer.valueOf(newTime)));
            } else {
                // The list elements are joined with commas and placed unquoted into the IN clause,
                // so each element's string form has to be a valid SQL literal.
                Object[] objArr = {TextUtils.join(",", dialogIds)};
                cursor = messagesStorage.database.queryFinalized(String.format(Locale.US, "SELECT m.mid, m.ttl FROM messages_v2 as m INNER JOIN randoms_v2 as r ON m.mid = r.mid AND m.uid = r.uid WHERE r.random_id IN (%s)", objArr));
            }
            // Starts at Integer.MAX_VALUE so the first expiry replaces it; it is only read when at
            // least one expiry was recorded.
            int minDate = Integer.MAX_VALUE;
            while (cursor.next()) {
                int ttl = cursor.intValue(1);
                int mid = cursor.intValue(0);
                // On the random-id path every matched mid is kept, including ones with ttl 0, for
                // the CleanupTask below.
                if (dialogIds != null) {
                    arrayList.add(Integer.valueOf(mid));
                }
                if (ttl > 0) {
                    // Expiry counts from the later of the two times: newTime 1000, serverTime 1005
                    // and ttl 30 give 1035.
                    int date = Math.max(newTime, serverTime) + ttl;
                    if (date < minDate) {
                        minDate = date;
                    }
                    // Messages sharing an expiry share one list under that key.
                    ArrayList mids = (ArrayList) sparseArray.get(date);
                    if (mids == null) {
                        mids = new ArrayList<>();
                        sparseArray.put(date, mids);
                    }
                    // sb builds the comma-separated mid list for the later UPDATE, holding only
                    // rows with ttl above zero.
                    if (sb.length() != 0) {
                        sb.append(",");
                    }
                    sb.append(mid);
                    mids.add(Integer.valueOf(mid));
                }
            }
            cursor.dispose();
            // Nulling it keeps the finally block from disposing it a second time.
            cursor = null;
            if (dialogIds != null) {
                // Dispatched even when no row matched, in which case the list is empty.
                Dispatcher.dispatch(new CleanupTask(messagesStorage, dialogId, arrayList, 0));
            }
            if (sparseArray.size() != 0) {
                messagesStorage.database.beginTransaction();
                SQLiteDatabase taskDatabase = messagesStorage.database;
                taskDatabase.getClass();
                statement = new SQLitePreparedStatement(taskDatabase, "REPLACE INTO enc_tasks_v4 VALUES(?, ?, ?, ?)");
                // SparseArray keys iterate in ascending order, so task rows are written earliest
                // expiry first.
                for (int i = 0; i < sparseArray.size(); i++) {
                    int keyAt = sparseArray.keyAt(i);
                    ArrayList mids = (ArrayList) sparseArray.get(keyAt);
                    for (int j = 0; j < mids.size(); j++) {
                        statement.prepareRow();
                        // Row values: mid, dialog uid, expiry time and a constant 0.
                        statement.bindInteger(1, ((Integer) mids.get(j)).intValue());
                        statement.bindLong(2, dialogId);
                        statement.bindInteger(3, keyAt);
                        statement.bindInteger(4, 0);
                        statement.step();
                    }
                }
                statement.dispose();
                statement = null;
                // The UPDATE below runs after this commit, outside the transaction.
                messagesStorage.database.commitTransaction();
                SQLiteDatabase sQLiteDatabase = messagesStorage.database;
                String str = String.format(Locale.US, "UPDATE messages_v2 SET ttl = 0 WHERE mid IN(%s) AND uid = %d", sb.toString(), Long.valueOf(dialogId));
                sQLiteDatabase.getClass();
                SQLitePreparedStatement updateStatement = new SQLitePreparedStatement(sQLiteDatabase, str);
                updateStatement.step(updateStatement.statementHandle);
                updateStatement.dispose();
                // minDate is the smallest key of sparseArray; groups at 1035 and 1060 pass 1035.
                messagesStorage.getMessagesController().markMessagesAsDeleted(minDate, dialogId, sparseArray);
            }
        } catch (Exception e) {
            messagesStorage.checkSQLException(e, true);
        } finally {
            if (messagesStorage.database != null) {
                // Runs on every exit while database is non-null, so a transaction begun before an
                // exception is still ended.
                messagesStorage.database.commitTransaction();
            }
            // statement is non-null here only when an exception left the insert loop before its
            // dispose.
            if (statement != null) {
                statement.dispose();
            }
            if (cursor != null) {
                cursor.dispose();
            }
        }
    }
}
