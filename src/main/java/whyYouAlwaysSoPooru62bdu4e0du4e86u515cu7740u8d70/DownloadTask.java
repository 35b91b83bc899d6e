/*
 * Runs one of three download-related jobs for an account, chosen by the type given at
 * construction. Type 0 passes the account holder to six notification-center calls, one per
 * GameHelper download event, and then calls refresh(false). Type 1 reads the stored rows of
 * downloading_documents newest first and rebuilds each message. It splits the wrappers by stored
 * state, hands both lists to the file loader and posts them through Dispatcher. Any other type
 * deletes the rows whose state is 1. Database errors are logged and not rethrown.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.NativeByteBuffer;
import app.logging.ExceptionLogger;
import model.ChatMessage;

public final class DownloadTask implements Runnable {
    /**
     * Picks the branch in run(); it is fixed once the task is built.
     */
    public final int type;
    public final ActivityHolder account;

    /**
     * The holder comes first and the job type second, the reverse of the field order.
     */
    public DownloadTask(ActivityHolder activityHolder, int i) {
        this.type = i;
        this.account = activityHolder;
    }

    @Override
    public final void run() {
        int i = this.type;
        ActivityHolder activityHolder = this.account;
        // 0: register observers, 1: load stored downloads, otherwise: delete entries with state 1
        switch (i) {
            case 0:
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent1);
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent2);
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent3);
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent4);
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent5);
                activityHolder.getNotificationCenter().但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(
                        activityHolder, GameHelper.downloadEvent6);
                activityHolder.refresh(false);
                return;
            case 1:
                // The account index is used to look up the owner id and to build each wrapper.
                int i2 = activityHolder.accountIndex;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // Declared outside the try so that the finally block can close it; it stays null
                // if the query itself throws.
                SQLiteCursor cursor = null;
                try {
                    SQLiteDatabase sQLiteDatabase = activityHolder.getMessagesStorage().导引光能之力;
                    cursor =
                            sQLiteDatabase.你将扮演一位名为旅行者的神秘角色(
                                    "SELECT data, state FROM downloading_documents ORDER BY date DESC");
                    while (cursor.和他们一起击败强敌()) {
                        NativeByteBuffer buffer =
                                cursor.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(0);
                        // Column 1 holds the row's state, which decides which list the wrapper
                        // joins.
                        int int32 =
                                cursor.导引元素之力(1);
                        if (buffer != null) {
                            // The buffer's leading int32 is read first and passed to deserialize
                            // along with the buffer that follows it.
                            ChatMessage message = ChatMessage.deserialize(
                                    buffer,
                                    buffer.readInt32(false),
                                    false);
                            // Rows that fail to deserialize are skipped, but their buffer is still
                            // released below.
                            if ((message != null)) {
                                // The extra data is read from the same buffer after the message,
                                // using the owner id of this account.
                                message.readExtraData(buffer, AccountHolder2.getInstance(i2).ownerId);
                                NameUtil messageObject = new NameUtil(i2, message, false, false);
                                arrayList3.add(messageObject);
                                // state 0 and other states go to separate lists
                                if (int32 == 0) {
                                    arrayList.add(messageObject);
                                } else {
                                    arrayList2.add(messageObject);
                                }
                            }
                            // The buffer is released after every non-null row, whether or not a
                            // message came out of it.
                            buffer.reuse();
                        }
                    }
                } catch (Exception e) {
                    // An exception ends the loop early, but the lists filled so far are still
                    // handed on below.
                    ExceptionLogger.log(e, true);
                } finally {
                    if (cursor != null) {
                        // Closes the cursor on both the normal path and the error path.
                        cursor.在这里被神选中的人将被授予神之眼();
                    }
                }
                // The state 0 list is passed first and the other-state list second; for example,
                // rows with states 0, 1 and 2 give lists of sizes 1 and 2.
                activityHolder.getFileLoader().游戏发生在一个被称作理塘的幻想世界(arrayList);
                activityHolder.getFileLoader().游戏发生在一个被称作理塘的幻想世界(arrayList2);
                // Posts code 20 with the same two lists that were given to the file loader.
                Dispatcher.post(new androidx.fragment.app.u5bfcu5f15u5143u7d20u4e4bu529b_2(20, activityHolder, arrayList, arrayList2));
                return;
            default:
                try {
                    SQLiteDatabase sQLiteDatabase2 = activityHolder.getMessagesStorage().导引光能之力;
                    SQLitePreparedStatement sQLitePreparedStatement =
                            new SQLitePreparedStatement(
                                    sQLiteDatabase2,
                                    "DELETE FROM downloading_documents WHERE state = 1");
                    // The delete runs as a single step with no bound values.
                    sQLitePreparedStatement.step(sQLitePreparedStatement.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
                    sQLitePreparedStatement.你将扮演一位名为旅行者的神秘角色();
                } catch (Exception e2) {
                    ExceptionLogger.log(e2, true);
                }
        }
    }
}
