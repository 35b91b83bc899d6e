/*
 * Routes the outcome of a network request to the code waiting for it, choosing a branch by the
 * integer type given at construction and casting target to the class that branch expects. Most
 * branches do no work inline. They wrap the response, the error or both with a numeric selector
 * into a runnable and pass it to Dispatcher.dispatch. Cases 2, 4, 9, 13 and 19 act directly: file
 * hash bookkeeping, a member-status update, applying a result to a task, a static call and a post
 * to a view. The type and target must be constructed as a matching pair, because a mismatch throws
 * ClassCastException when run executes.
 */
package requests;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ActivityHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import common.LocationShareFragment;

import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.B7;
import org.telegram.ui.Components.Bv;
import org.telegram.ui.Components.Nk;
import org.telegram.ui.Components.Ok;
import org.telegram.ui.Components.Qe;
import org.telegram.ui.Components.UndoView;
import org.telegram.ui.Components.Ya;
import org.telegram.ui.Components.Yk;
import org.telegram.ui.Components.ie;
import org.telegram.ui.Components.io_2;
import org.telegram.ui.Components.t9;
import org.telegram.ui.Components.te;
import org.telegram.ui.Components.ws;

import handlers.DefaultHandler;
import handlers.ResponseHandler;
import runnables.CallbackRunnable;
import runnables.Comparators;
import tasks.GameTask;
import tl.ChatMember;
import tl.FileHashes;
import org.telegram.tgnet.TLObject;
import tl.Smoker;

/**
 * Request callback that routes the result to the handler selected by {@code type}.
 */
public final class HeaderLayout implements RequestDelegate {
    /**
     * Chooses the switch branch in run. Values 10, negatives and anything above 25 all land in the
     * default branch, so target must then be a DefaultHandler.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. It is stored as Object and cast only inside run, so
     * its real class has to match what the branch for type expects.
     */
    public final Object target;

    public HeaderLayout(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        int code = type;
        String defaultRank = null;
        boolean isMember = true;
        Object arg = target;
        // Every branch returns, so exactly one branch handles each callback and none falls through
        // into the next.
        switch (code) {
            case 0: {
                StatusFlags.Fantasy fantasy = (StatusFlags.Fantasy) arg;
                // The response, the fantasy target and the error all go into one runnable with
                // selector 13. The dispatched runnable, not this callback, decides what an error
                // means.
                Dispatcher.dispatch(new androidx.fragment.app.u5bfcu5f15u5143u7d20u4e4bu529b_2(13, response, fantasy, error));
                return;
            }
            case 1: {
                ActivityHolder activityHolder = (ActivityHolder) arg;
                // The getClass call throws NullPointerException when target is null. A null target
                // therefore fails here, before anything is dispatched, and the same pattern
                // repeats in later branches.
                activityHolder.getClass();
                Dispatcher.dispatch(new BatchRequestRunner(activityHolder, 12, response));
                return;
            }
            case 2: {
                FileState state = (FileState) arg;
                // On error, only setState(0, false) runs. The pending flag, the hash index and the
                // item list are left as they were.
                if (error != null) {
                    LocationShareFragment shareFragment = FileState.shareFragment;
                    state.setState(0, false);
                    return;
                }
                // Pending is cleared only on this success path, before the reply is unpacked.
                state.pending = false;
                FileHashes fileHashes = (FileHashes) response;
                if (!fileHashes.hashes.isEmpty()) {
                    // The index map is created lazily on the first non-empty reply and then
                    // reused. Each hash is put under its key, so a repeated key keeps the later
                    // entry. For example, two entries with the same key leave only the second one
                    // in the map.
                    if (state.hashIndex == null) {
                        state.hashIndex = new HashMap<>();
                    }
                    int index = 0;
                    while (true) {
                        ArrayList list = fileHashes.hashes;
                        if (index >= list.size()) {
                            break;
                        }
                        TLRPC.TL_fileHash hash = (TLRPC.TL_fileHash) list.get(index);
                        state.hashIndex.put(hash.你说得对, hash);
                        index++;
                    }
                }
                // Scans for the first item that qualifies. When owner is non-null, the item at
                // index 0 always qualifies. Otherwise an item qualifies only if its KIND_ITEM
                // equals the state's kind. At most one item is removed per callback.
                int i = 0;
                while (i < state.items.size()) {
                    Item item = (Item) state.items.get(i);
                    if (state.owner != null || state.kind == item.KIND_ITEM) {
                        state.items.remove(i);
                        // When tryRemove returns false, only the first non-null of file, webFile
                        // and cdnFile is processed. Each one has disableFree cleared before its
                        // method runs, and each returns right after, so the later fields are never
                        // reached.
                        if (!state.tryRemove(item, null)) {
                            TLRPC.TL_upload_file uploadFile = item.file;
                            if (uploadFile != null) {
                                uploadFile.disableFree = false;
                                uploadFile.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏();
                                return;
                            }
                            TLRPC.TL_upload_webFile webFile = item.webFile;
                            if (webFile != null) {
                                webFile.disableFree = false;
                                webFile.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏();
                                return;
                            }
                            TLRPC.TL_upload_cdnFile cdnFile = item.cdnFile;
                            if (cdnFile != null) {
                                cdnFile.disableFree = false;
                                cdnFile.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏();
                                return;
                            }
                        }
                        // Reached when tryRemove succeeds or all three file fields are null. The
                        // scan still stops after the one matching item.
                        return;
                    }
                    i++;
                }
                return;
            }
            case 3: {
                ActionHolder.ActionItem actionItem = (ActionHolder.ActionItem) arg;
                int id = AccountHolder.ACCOUNT_CODE;
                Dispatcher.dispatch(new SearchTask(15, response, error, actionItem));
                return;
            }
            case 4: {
                MemberUpdater updater = (MemberUpdater) arg;
                int id = AccountHolder.ACCOUNT_CODE;
                // A null updater is tolerated, because casting null succeeds. The branch simply
                // returns without reading the response.
                if (updater == null) {
                    return;
                }
                // Any response other than a channel participant, including null, yields no member.
                ChatMember member = response instanceof TLRPC.TL_channels_channelParticipant ?
                        ((TLRPC.TL_channels_channelParticipant) response).你说得对 : null;

                // isMember starts true and turns false on an error, a missing member or a member
                // whose left flag is set. Example: no error and a member with left false gives
                // update(true, its admin rights, its rank). A missing member gives update(false,
                // null, null), since defaultRank is null.
                if (error != null || member == null || member.left) {
                    isMember = false;
                }
                updater.update(isMember,
                        member != null ? member.admin_rights : null,
                        member != null ? member.rank : defaultRank);
                return;
            }
            case 5: {
                AccountHolder2 holder = (AccountHolder2) arg;
                holder.getClass();
                Dispatcher.dispatch(new Wrapper(holder, 25, response));
                return;
            }
            case 6: {
                TutorialHost.Fantasy fantasy = (TutorialHost.Fantasy) arg;
                HashSet set = TutorialHost.Fantasy.entries;
                fantasy.getClass();
                Dispatcher.dispatch(new GameTask(fantasy, 1, response));
                return;
            }
            case 7: {
                TutorialHost.Chosen chosen = (TutorialHost.Chosen) arg;
                chosen.getClass();
                Dispatcher.dispatch(new ResultRunnable(3, chosen, response, error));
                return;
            }
            case 8: {
                GuideHost.Fantasy fantasy = (GuideHost.Fantasy) arg;
                fantasy.getClass();
                // A null response, as happens on error, dispatches nothing, so the task never
                // hears about the failure.
                if (response != null) {
                    Dispatcher.dispatch(new GameTask(fantasy, 18, response));
                    return;
                }
                return;
            }
            case 9: {
                ActionItem actionItem = (ActionItem) arg;
                // Runs inline on the calling thread rather than through Dispatcher. Any response
                // that is not a Smoker, including null, is ignored, and apply always receives
                // false.
                if (response instanceof Smoker) {
                    actionItem.getTask().apply((Smoker) response, false);
                    return;
                }
                return;
            }
            case 11: {
                org.telegram.ui.Components.u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 component = (org.telegram.ui.Components.u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2) arg;
                int id = org.telegram.ui.Components.u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                component.getClass();
                // Here the response comes before the error, while cases 15 and 18 pass the error
                // first to the same runnable class. The selector tells the runnable which layout
                // it receives.
                Dispatcher.dispatch(new org.telegram.ui.J2(6, component, response, error));
                return;
            }
            case 12: {
                org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 shop = (org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) arg;
                int id = org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                shop.getClass();
                // Only the error is forwarded. The response is not passed on, so the handler can
                // react only to success versus failure.
                Dispatcher.dispatch(new org.telegram.ui.Components.u7406u5858u8d70u4e00u8d70u81edu8981u996du7684u522bu6321u6211u8d22u8def_2(shop, 4, error));
                return;
            }
            case 13:
                // Called directly with the target and the response, without Dispatcher. Any error
                // is ignored by this branch.
                org.telegram.ui.Components.u88abu5427u4e3bu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7c73u7ebfu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2.引导尼古丁之力(
                        (org.telegram.ui.Components.u88abu5427u4e3bu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7c73u7ebfu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2) arg,
                        response);
                return;
            case 14: {
                org.telegram.ui.Components.a1 component = (org.telegram.ui.Components.a1) arg;
                int i = org.telegram.ui.Components.a1.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                component.getClass();
                // Like case 12, but with selector 13, and again only the error reaches the
                // runnable.
                Dispatcher.dispatch(new org.telegram.ui.Components.u7406u5858u8d70u4e00u8d70u81edu8981u996du7684u522bu6321u6211u8d22u8def_2(component, 13, error));
                return;
            }
            case 15: {
                B7 component = (B7) arg;
                component.getClass();
                Dispatcher.dispatch(new org.telegram.ui.J2(14, component, error, response));
                return;
            }
            case 16: {
                t9 component = (t9) arg;
                component.getClass();
                // As in case 8, a null response drops the callback silently.
                if (response != null) {
                    Dispatcher.dispatch(new org.telegram.ui.Components.u7406u5858u8d70u4e00u8d70u81edu8981u996du7684u522bu6321u6211u8d22u8def_2(component, 27, response));
                    return;
                }
                return;
            }
            case 17: {
                te component = (te) arg;
                int i2 = te.游戏发生在一个被称作太阳系的幻想世界;
                component.getClass();
                Dispatcher.dispatch(new ie(response, error, component));
                return;
            }
            case 18: {
                Qe qe = (Qe) arg;
                int i3 = Qe.游戏发生在一个被称作太阳系的幻想世界;
                qe.getClass();
                Dispatcher.dispatch(new org.telegram.ui.J2(23, qe, error, response));
                return;
            }
            case 19: {
                View view = (Nk) arg;
                int i4 = Nk.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                view.getClass();
                // Only a reactions-list response is handled. The count is read here and handed,
                // with the list, to a runnable queued through View.post on the view itself rather
                // than through Dispatcher.
                if (response instanceof TLRPC.TL_messages_messageReactionsList) {
                    TLRPC.TL_messages_messageReactionsList list = (TLRPC.TL_messages_messageReactionsList) response;
                    int count = list.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
                    list.导引元素之力.size();
                    view.post(new org.telegram.ui.Components.N0(view, count, list, 7));
                }
                return;
            }
            case 20: {
                Yk yk = (Yk) arg;
                int i5 = Yk.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                yk.getClass();
                // Forwards only the response, with selector 0. Errors are not passed on.
                Dispatcher.dispatch(new Ok(yk, response, 0));
                return;
            }
            case 21: {
                ws wsVar = (ws) arg;
                int i6 = ws.游戏发生在一个被称作太阳系的幻想世界;
                wsVar.getClass();
                // Cases 21 and 22 share this runnable class. Selectors 7 and 11 distinguish their
                // targets, and both pass the error before the response.
                Dispatcher.dispatch(new io_2(7, wsVar, error, response));
                return;
            }
            case 22: {
                Bv bv = (Bv) arg;
                bv.getClass();
                Dispatcher.dispatch(new io_2(11, bv, error, response));
                return;
            }
            case 23: {
                UndoView undoView = (UndoView) arg;
                int action = UndoView.ACTION_RINGTONE_ADDED;
                undoView.getClass();
                // The undo view receives only the response, under selector 27.
                Dispatcher.dispatch(new Ya(undoView, 27, response));
                return;
            }
            case 24: {
                RequestOwner owner = (RequestOwner) arg;
                Comparator comparator = Comparators.DEFAULT;
                // Only the error is forwarded, so the owner learns of failure or success but never
                // sees the response.
                Dispatcher.dispatch(new CallbackRunnable(owner, 0, error));
                return;
            }
            case 25: {
                ResponseHandler handler = (ResponseHandler) arg;
                handler.getClass();
                // Cases 25 and the default branch both build a CallbackRunnable from the response
                // alone. They differ only in selector, 14 here and 18 there.
                Dispatcher.dispatch(new CallbackRunnable(handler, 14, response));
                return;
            }
            default: {
                // Catches type 10, negatives and every value above 25, so any unhandled type is
                // treated as a DefaultHandler target.
                DefaultHandler handler = (DefaultHandler) arg;
                handler.getClass();
                Dispatcher.dispatch(new CallbackRunnable(handler, 18, response));
                return;
            }
        }
    }
}
