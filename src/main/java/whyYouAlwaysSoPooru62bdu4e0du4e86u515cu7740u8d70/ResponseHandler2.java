/*
 * Receives a network reply and routes it by kind to the owner object stored in payload. requestId
 * either changes the branch taken or is passed on unchanged. Most branches do no processing on the
 * calling thread and post a task to Dispatcher instead. Errors are dropped in kinds 0, 1 and 3.
 * Kind 4 checks only for a null response, and the default kind forwards the reply whatever the
 * error.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Comparator;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Fh;
import app.config.Logger2;
import app.ui.animation.LocationShareFragment;

public final class ResponseHandler2 implements RequestDelegate {
    public final int kind;
    public final Object payload;
    public final long requestId;

    public ResponseHandler2(int kind, long requestId, Object obj) {
        this.kind = kind;
        this.payload = obj;
        this.requestId = requestId;
    }

    @Override
    public final void run(org.telegram.tgnet.TLObject response, TLRPC.TL_error error) {
        long j = this.requestId;
        Object obj = this.payload;
        int t = this.kind;
        int i = 0;
        switch (t) {
            case 0:
                Session session = (Session) obj;
                if (error == null) {
                    tl.ContactsResult contactsResult = (tl.ContactsResult) response;
                    // The full update path runs when requestId is 0, even if the server answered
                    // "not modified". A nonzero requestId with a not-modified reply takes the
                    // cached path below.
                    if (j == 0 || !(contactsResult instanceof TLRPC.TL_contacts_contactsNotModified)) {
                        session.getUserConfig().contactsSavedCount = contactsResult.savedCount;
                        session.getUserConfig().saveConfig(false);
                        ArrayList contacts = contactsResult.contacts;
                        ArrayList users = contactsResult.users;
                        Dispatcher.post(new SwitchTasks.SwitchTaskRunner(session, users, i, contacts, 2));
                        return;
                    }
                    // The contacts are unchanged, so they count as loaded. Queued items are
                    // flushed only once pendingReady is set.
                    session.contactsLoaded = true;
                    ArrayList pending = session.pendingItems;
                    if (!pending.isEmpty() && session.pendingReady) {
                        session.processPending(pending, null, null, null);
                        // The queue is cleared after processing so that the same items are not
                        // handled twice.
                        pending.clear();
                    }
                    // The sync time is stored in whole seconds as an int.
                    session.getUserConfig().lastContactsSyncTime = (int) (System.currentTimeMillis() / 1000);
                    session.getUserConfig().saveConfig(false);
                    Dispatcher.post(new EventRegistry(session, 5));
                    if (DebugFlags.logsEnabled) {
                        Logger2.instance.log("load contacts don't change");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                DataStore store = (DataStore) obj;
                SparseArray registry = DataStore.registry;
                store.getClass();
                if (error == null) {
                    // Only successful responses are posted, with requestId forwarded to the result
                    // task.
                    Dispatcher.post(new ResultTasks.ResultRunnable(store, j, response, 1));
                    return;
                }
                return;
            case 2:
                MessageHub storageHelper = (StorageHelper) obj;
                // A nonzero requestId removes the matching stored entry, while 0 skips the
                // cleanup.
                if (j != 0) {
                    storageHelper.getMessagesStorage().cleanupById(j);
                } else {
                    storageHelper.getClass();
                }
                return;
            case 3:
                MessageHub updatesHelper = (UpdatesHelper) obj;
                LocationShareFragment fragment = UpdatesHelper.sharedFragment;
                if (error == null) {
                    // Updates are applied before the stored entry is removed, and the cleanup runs
                    // even when the request failed.
                    updatesHelper.getMessagesController().processUpdates((tl.UpdatesResult) response, false);
                }
                if (j != 0) {
                    updatesHelper.getMessagesStorage().cleanupById(j);
                } else {
                    updatesHelper.getClass();
                }
                return;
            case 4:
                Fh fh = (Fh) obj;
                fh.getClass();
                if (response != null) {
                    Dispatcher.post(new ResultTasks.ResultRunnable(fh, response, j, 28));
                    return;
                }
                return;
            default:
                SessionHost.LoadTask loadTask = (SessionHost.LoadTask) obj;
                Comparator comparator = SessionHost.LoadTask.comparator;
                loadTask.getClass();
                // The error is not checked here, so the posted task may receive a null response.
                Dispatcher.post(new SessionHost.LoadResultRunnable(loadTask, j, response, 0));
                return;
        }
    }
}
