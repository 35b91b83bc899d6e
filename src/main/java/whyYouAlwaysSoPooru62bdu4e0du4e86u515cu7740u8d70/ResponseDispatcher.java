/*
 * Routes the result of a Telegram network request to one of eleven handlers, chosen by the case
 * number fixed at construction. The constructor's target is cast in the chosen branch to the type
 * that case expects. The flag is passed to that handler. Case 0 applies returned updates directly
 * and first pulls forward the poll check for any open poll. Case 1 hands the result to
 * VoIPService. Case 2 turns each batch of deleted call history into a local delete update and
 * keeps requesting more batches. The remaining cases post a task to the UI thread.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.voip.VoIPService;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.CallLogActivity;
import org.telegram.ui.Components.ResultLayout;
import org.telegram.ui.ErrorResultActivity;
import org.telegram.ui.RequestActivity;
import org.telegram.ui.RequestStateActivity;
import org.telegram.ui.ResponseActivity;
import org.telegram.ui.ResponseListActivity;
import org.telegram.ui.ResponseTask;
import org.telegram.ui.ResultActivity;
import org.telegram.ui.ResultFragment;
import org.telegram.tgnet.TLRPC.Poll;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC.Update;
import org.telegram.tgnet.TLRPC.Updates;

public final class ResponseDispatcher implements RequestDelegate {
    /**
     * Cast in run to a type that depends on caseId, so a target that does not match its case
     * throws ClassCastException only when the response arrives.
     */
    public final Object target;
    /**
     * Values 0 to 10 have their own branches; any other value falls to the default branch, which
     * expects a ResponseListActivity target.
     */
    public final int caseId;
    /**
     * Meaning depends on the branch: in case 0 it enables the poll scan, in case 2 it becomes the
     * revoke flag of follow-up requests, elsewhere it is forwarded as is.
     */
    public final boolean notifyFlag;

    public ResponseDispatcher(int caseId, Object target, boolean notifyFlag) {
        this.caseId = caseId;
        this.target = target;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        switch (caseId) {
            case 0:
                {
                    AccountHolder holder = (AccountHolder) target;
                    // On error the branch returns without touching the holder; the response is
                    // only cast to Updates when error is null.
                    if (error == null) {
                        Updates updates = (Updates) response;
                        if (notifyFlag) {
                            for (int i = 0; i < updates.updates.size(); i++) {
                                Update update = (Update) updates.updates.get(i);
                                if (update instanceof TLRPC.TL_updateMessagePoll) {
                                    Poll poll = ((TLRPC.TL_updateMessagePoll) update).poll;
                                    // An open poll gets its next check brought forward
                                    if (poll != null && !poll.closed) {
                                        // Example: at a current time of 100000 ms the field
                                        // becomes 96000 ms.
                                        holder.pollCheckTime = System.currentTimeMillis() - 4000L;
                                    }
                                }
                            }
                        }
                        // Runs after the poll scan and whether or not notifyFlag is set, so
                        // updates are applied even when no poll is examined.
                        holder.processUpdates(updates, false);
                    }
                    return;
                }
            case 1:
                // All four values, error included, go to the service unchanged.
                VoIPService.handleResponse((VoIPService) target, response, error, notifyFlag);
                return;
            case 2:
                {
                    // Held as BaseFragment because only its messages controller and connections
                    // manager are used.
                    BaseFragment fragment = (CallLogActivity) target;
                    // The error is not examined; a null response ends the branch with nothing
                    // done.
                    if (response != null) {
                        TLRPC.TL_messages_affectedFoundMessages affected = (TLRPC.TL_messages_affectedFoundMessages) response;
                        // The affected result is rewrapped as a delete-messages update with its
                        // pts and ptsCount. The messages controller then removes the messages
                        // through its normal update path.
                        TLRPC.TL_updateDeleteMessages deleteUpdate = new TLRPC.TL_updateDeleteMessages();
                        deleteUpdate.messages = affected.messages;
                        deleteUpdate.pts = affected.pts;
                        deleteUpdate.ptsCount = affected.ptsCount;
                        Updates updates = new TLRPC.TL_updates();
                        updates.updates.add(deleteUpdate);
                        fragment.getMessagesController().processUpdates(updates, false);
                        // A non-zero offset means more history is left; request the next batch
                        if (affected.offset != 0) {
                            // The follow-up carries only the revoke flag and reuses case 2 with
                            // the same fragment and flag. Batches therefore keep coming until a
                            // response reports offset 0 or no response arrives.
                            TLRPC.TL_messages_deletePhoneCallHistory request = new TLRPC.TL_messages_deletePhoneCallHistory();
                            request.revoke = notifyFlag;
                            fragment.getConnectionsManager().sendRequest(request,
                                    new ResponseDispatcher(2, fragment, notifyFlag));
                        }
                    }
                    return;
                }
            case 3:
                {
                    ResultActivity activity = (ResultActivity) target;
                    // Cases 3 to 7 post the same task class with target, error, response and flag,
                    // each with its own int (16, 20, 23, 26, 27) as the last argument.
                    UiDispatcher.runOnUiThread(new androidx.fragment.app.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(activity,
                            error, response, notifyFlag, 16));
                    return;
                }
            case 4:
                {
                    ResultLayout layout = (ResultLayout) target;
                    int state = ResultLayout.state;
                    UiDispatcher.runOnUiThread(new androidx.fragment.app.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(layout,
                            error, response, notifyFlag, 20));
                    return;
                }
            case 5:
                {
                    ErrorResultActivity activity = (ErrorResultActivity) target;
                    UiDispatcher.runOnUiThread(new androidx.fragment.app.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(activity,
                            error, response, notifyFlag, 23));
                    return;
                }
            case 6:
                {
                    RequestActivity activity = (RequestActivity) target;
                    UiDispatcher.runOnUiThread(new androidx.fragment.app.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(activity,
                            error, response, notifyFlag, 26));
                    return;
                }
            case 7:
                {
                    RequestStateActivity activity = (RequestStateActivity) target;
                    int state = RequestStateActivity.state;
                    UiDispatcher.runOnUiThread(new androidx.fragment.app.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(activity,
                            error, response, notifyFlag, 27));
                    return;
                }
            case 8:
                {
                    ResponseActivity activity = (ResponseActivity) target;
                    // Unlike cases 9 and default, a null response posts nothing here, and the
                    // error is dropped.
                    if (response != null) {
                        UiDispatcher.runOnUiThread(new ResponseTask(activity, response, notifyFlag, 5));
                    }
                    return;
                }
            case 9:
                {
                    CigaretteCatalog.ContextHolder holder = (CigaretteCatalog.ContextHolder) target;
                    // Posted even when response is null; the error is not passed on.
                    UiDispatcher.runOnUiThread(new ResponseTask(holder, response, notifyFlag, 9));
                    return;
                }
            case 10:
                {
                    ResultFragment fragment = (ResultFragment) target;
                    // The only ResponseTask-free branch that hands both response and error to a
                    // task of its own.
                    UiDispatcher.runOnUiThread(new CigaretteCatalog.ResultTask(response, error, fragment, notifyFlag));
                    return;
                }
            default:
                {
                    // Reached for any caseId outside 0 to 10; the error is dropped and the
                    // response is posted even if null.
                    ResponseListActivity activity = (ResponseListActivity) target;
                    UiDispatcher.runOnUiThread(new ResponseTask(activity, response, notifyFlag, 12));
                    return;
                }
        }
    }
}
