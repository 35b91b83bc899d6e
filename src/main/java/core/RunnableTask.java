/*
 * Defers one of two jobs, picked by which constructor built the task. Mode 0 applies the options
 * to the account, stores the given items, updates three per-key boolean flags and then posts an
 * update notification. The other mode saves a message and its dialogs to storage, posts a
 * MessageUpdateTask to the Dispatcher and may send the text. The fields entry, extra and
 * ShadowStyle hold different types in each mode.
 */
package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.util.SparseBooleanArray;

import java.io.Serializable;
import java.util.ArrayList;

import model.ChatMessage;
import model.Entry;
import model.Item;
import model.Options;

public final class RunnableTask implements Runnable {

    /**
     * Set to 0 by the Account2 constructor and 1 by the SendMessagesHelper constructor; run()
     * treats every nonzero value as the send-message branch.
     */
    public final int mode;

    public final Payload target;

    public final int key;

    public final boolean flag;

    public final ArrayList ShadowStyle;

    public final int count;

    public final Entry entry;

    /**
     * Holds a long[] in mode 0 and a String in mode 1, and run() casts it to that type.
     */
    public final Serializable extra;

    public RunnableTask(Account2 account, Options options,
                        ArrayList list, int i, boolean z,
                        long[] ls, int i1) {
        this.mode = 0;
        this.target = account;
        this.entry = options;
        this.ShadowStyle = list;
        this.key = i;
        this.flag = z;
        this.extra = ls;
        this.count = i1;
    }

    public RunnableTask(SendMessagesHelper helper,
                        ChatMessage message,
                        int i, boolean z, ArrayList list, int i1, String s) {
        this.mode = 1;
        this.target = helper;
        this.entry = message;
        this.key = i;
        this.flag = z;
        this.ShadowStyle = list;
        this.count = i1;
        this.extra = s;
    }

    @Override
    public final void run() {
        Payload p = target;
        int m = mode;
        Serializable serializable = extra;
        Entry e = entry;
        switch (m) {
            case 0: {
                Account2 account = (Account2)p;
                Options options = (Options)e;
                long[] ls = (long[])serializable;
                account.setOnline(options.values, true);;
                ArrayList list = ShadowStyle;
                // A null list skips the item step, but the flag updates and the notification still
                // happen.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each item is stored and tracked under its own ShadowStyle value.
                        long shadow = ((Item)list.get(i)).ShadowStyle;
                        Item item = (Item)list.get(i);
                        account.itemStore.put(shadow, item);
                        account.itemTracker.track(shadow);
                    }
                }
                // Cleared for this key on every path, before flagsB and flagsC are decided.
                account.flagsA.put(key, false);
                SparseBooleanArray array1 = account.flagsB;
                SparseBooleanArray array2 = account.flagsC;
                // When flag is true, both arrays are cleared for the key. Otherwise ls must hold
                // at least one element: a value of Integer.MAX_VALUE in ls[0] sets both arrays to
                // true, and any other value passes the key and count to applyFlag.
                if (flag) {
                    array2.put(key, false);
                    array1.put(key, false);
                } else {
                    if (ls[0] == Integer.MAX_VALUE) {
                        array2.put(key, true);
                        array1.put(key, true);;
                    } else {
                        account.applyFlag(key, 0, count, false);;
                    }
                }
                // Posted only after all flag updates, so observers see the final state.
                account.getNotificationCenter().postNotification(NotificationIds.NOTIFICATION_UPDATE);;
                break;
            }
            default: {
                SendMessagesHelper helper = (SendMessagesHelper)p;
                ChatMessage message = (ChatMessage)e;
                int i = key;
                // The boolean is passed to insertMessage as 1 or 0, and saveDialogs and
                // MessageUpdateTask get it back as notify != 0.
                int notify = flag ? 1 : 0;
                ArrayList list = ShadowStyle;
                int j = count;
                String text = (String)serializable;
                WorkQueue queue = SendMessagesHelper.workQueue;

                helper.getMessagesStorage().insertMessage(
                        message.type,
                        MessageHelper.formatName(message.text),
                        i, message.id, 0, notify);
                helper.getMessagesStorage().saveDialogs(0, 0, list, true, false, false, notify != 0);
                // The update task is queued before any text is sent.
                Dispatcher.post(new MessageUpdateTask(helper, message, i, j, notify != 0));
                // The text is sent only if one of the three checks passes; otherwise the message
                // is only stored and its update is posted.
                if (MessageHelper.isReady(message) || MessageHelper.isLoaded(message) || MessageHelper.isSent(message)) {
                    helper.sendText(text);
                }

                break;
            }
        }

    }

}
