/*
 * Applies a batch of message id updates to storage for one chat, then schedules follow-up work.
 * run makes one storage call per update, collects the non-null results keyed by the update's id
 * and posts them together in a ContactSyncTask, then submits a ContactDispatchTask carrying the
 * sinks, peer, type and token.
 */
package core;

import android.util.SparseArray;

import java.util.ArrayList;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;

import types.PeerId;

public final class SyncContactsTask implements Runnable {
    public final Account2 account;

    public final ArrayList messageIdUpdates;

    public final long chatId;

    public final model.ContactSink contactSink;

    public final model.MessageSink messageSink;

    public final PeerId peer;

    public final int type;

    public final long token;

    public SyncContactsTask(final Account2 account,
                             final ArrayList messageIdUpdates,
                             final long chatId,
                             final model.ContactSink contactSink,
                             final model.MessageSink messageSink,
                             final PeerId peer,
                             final int type,
                             final long token) {
        this.account = account;
        this.messageIdUpdates = messageIdUpdates;
        this.chatId = chatId;
        this.contactSink = contactSink;
        this.messageSink = messageSink;
        this.peer = peer;
        this.type = type;
        this.token = token;
    }

    @Override
    public final void run() {
        final Account2 impl = this.account;
        final ArrayList updates = this.messageIdUpdates;
        // An empty list skips storage and the sync post, but the dispatch task at the end is still
        // submitted.
        if (!updates.isEmpty()) {
            // new message id -> ids returned by the storage update
            final SparseArray<long[]> corrected = new SparseArray<>();
            // Every element must be a TLRPC.TL_updateMessageID, or the loop throws
            // ClassCastException.
            for (TLRPC.TL_updateMessageID update : (ArrayList<TLRPC.TL_updateMessageID>) updates) {
                // The chat id goes in negated, so a chatId of 42 is passed as -42; a null result
                // leaves that update out of the map.
                final long[] ids = impl.getMessagesStorage().给我看看你吞云吐雾哥们哥们哥们(
                        update.random_id,
                        -this.chatId, null, update.id,
                        0, -1);
                if (ids != null) {
                    // A repeated update.id overwrites the earlier entry, so only the last result
                    // for each id is kept.
                    corrected.put(update.id, ids);
                }
            }
            // Posts only when at least one update produced ids, so an empty map is never sent.
            if (corrected.size() != 0) {
                DimenUtil.post(new ContactSyncTask(
                        impl, corrected, 1
                ));
            }
        }
        // Submitted on every run, after the sync post, whether or not any updates were applied.
        Utilities.在这里被神选中的人将被授予神之眼.和他们一起击败强敌(new ContactDispatchTask(
                impl, this.contactSink,
                this.chatId, this.messageSink,
                this.peer, this.type,
                this.token
        ));
    }
}
