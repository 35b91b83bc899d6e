/*
 * Runs one of seven follow-up actions on a packed set of arguments, chosen by the int type that
 * each constructor sets. The actions are: publishing loaded media lists, counting batch
 * completions, applying participant search results, collecting batched participant replies,
 * forwarding poll voters, handling a link result, or opening a game link. Every constructor fills
 * the same six Object slots and the int index, but in its own order, so the meaning of a slot
 * depends on type. run() copies the slots and casts each one using the mapping of the constructor
 * that set that type; a change to one constructor's order must be matched in the branch that reads
 * it.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ChatTarget;
import org.telegram.ui.Components.UserCellProperty;
import org.telegram.ui.FinishTask;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.PhotoViewer;
import org.telegram.ui.UrlHolder;
import peers.PeerId;

public final class DispatchTask5 implements Runnable {
    // selects the branch taken by run()
    public final int type;
    /**
     * Untyped slots shared by every branch; for type 3, for instance, first is the per-request
     * results list and sixth the Runnable run when all replies are in.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the account, list position, request id or completion total, depending on type; in type
     * 1 it is the number of runs to wait for before the completion steps fire.
     */
    public final int index;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Type 6 pack, handled by the default branch of run(): the server answer goes in second and
     * the query string in sixth, and both are needed to open the game link.
     */
    public DispatchTask5(LaunchActivity activity, Guardian.Companion companion, int account, ChatTarget target, org.telegram.ui.ActionBar.GameHolder gameHolder, Guardian.Track track, String str) {
        this.type = 6;
        this.first = activity;
        this.second = companion;
        this.third = target;
        this.index = account;
        this.fourth = gameHolder;
        this.fifth = track;
        this.sixth = str;
    }

    /**
     * Type 0 pack for media list delivery; the three CacheIndex values fill fourth to sixth in
     * argument order.
     */
    public DispatchTask5(int index, ArrayList items, ArrayList extraItems, Integer num, CacheIndex firstIndex, CacheIndex secondIndex, CacheIndex thirdIndex) {
        this.type = 0;
        this.index = index;
        this.first = items;
        this.second = extraItems;
        this.third = num;
        this.fourth = firstIndex;
        this.fifth = secondIndex;
        this.sixth = thirdIndex;
    }

    /**
     * Type 3 pack; index is this request's slot in the shared results list, and counter and
     * requests are shared by every task of the same batch.
     */
    public DispatchTask5(int index, Runnable runnable, ArrayList results, ArrayList requests, AtomicInteger counter, Guardian.Companion companion, TLRPC.TL_error error) {
        this.type = 3;
        this.third = error;
        this.fourth = companion;
        this.first = results;
        this.index = index;
        this.fifth = counter;
        this.second = requests;
        this.sixth = runnable;
    }

    /**
     * Type 1 pack; the one-element counter array is the mutable count shared across the batch and
     * total becomes index, the threshold compared against it.
     */
    public DispatchTask5(org.telegram.ui.SelectionCallback callback, Guardian.Track track, int[] counter, int total, ArrayList list, PendingTask task, FinishTask finishTask) {
        this.type = 1;
        this.second = callback;
        this.third = track;
        this.fourth = counter;
        this.index = total;
        this.first = list;
        this.fifth = task;
        this.sixth = finishTask;
    }

    /**
     * Type 5 pack; the activity goes in first and the error in second, which is the reverse of the
     * argument order.
     */
    public DispatchTask5(int account, Runnable runnable, String str, Guardian.Companion companion, TLRPC.TL_error error, ChatLinkSource.Link link, LaunchActivity launchActivity) {
        this.type = 5;
        this.first = launchActivity;
        this.second = error;
        this.third = companion;
        this.index = account;
        this.fourth = link;
        this.fifth = runnable;
        this.sixth = str;
    }

    /**
     * Type 2 pack; requestId is later compared with the session's requestIndex so that a reply to
     * an older search is not applied.
     */
    public DispatchTask5(int requestId, PeerId peerId, ArrayList list, Account2 controller, Guardian.Companion companion, TLRPC.TL_error error, EconomyHost.Member member) {
        this.type = 2;
        this.second = member;
        this.index = requestId;
        this.first = list;
        this.third = peerId;
        this.fourth = error;
        this.fifth = companion;
        this.sixth = controller;
    }

    /**
     * Type 4 pack, forwarded as-is to UserCellProperty.onVotersLoaded.
     */
    public DispatchTask5(UserCellProperty property, Integer[] answers, int index, Guardian.Companion companion, UrlHolder urlHolder, ArrayList list, TLRPC.TL_pollAnswerVoters voters) {
        this.type = 4;
        this.second = property;
        this.third = answers;
        this.index = index;
        this.fourth = companion;
        this.fifth = urlHolder;
        this.first = list;
        this.sixth = voters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are copied to locals once, and each case casts them according to the slot mapping
        // of the constructor for its type.
        int index = this.index;
        int type = this.type;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ArrayList items = (ArrayList) first;
                ArrayList extraItems = (ArrayList) second;
                Integer num = (Integer) third;
                CacheIndex firstIndex = (CacheIndex) fourth;
                CacheIndex secondIndex = (CacheIndex) fifth;
                CacheIndex thirdIndex = (CacheIndex) sixth;
                String[] projection = MediaController.projectionColumns;
                // While the photo viewer is open, delivery is handed to processDelayed with the
                // value 1000 instead of replacing the pending lists right away.
                if (PhotoViewer.getInstance().isOpen()) {
                    MediaController.processDelayed(index, items, extraItems, num, firstIndex, secondIndex, thirdIndex, 1000);
                    return;
                } else {
                    // Otherwise the lists and two of the indexes are stored in MediaController's
                    // static pending fields, pendingExtra is cleared, and dataLoaded is posted
                    // with index, both lists and num.
                    MediaController.pendingItems = items;
                    MediaController.pendingExtraItems = extraItems;
                    MediaController.pendingExtra = null;
                    MediaController.pendingSecondIndex = secondIndex;
                    MediaController.pendingFirstIndex = firstIndex;
                    GameHelper center = EventCenter.getInstance();
                    Object[] args = {index, items, extraItems, num};
                    center.postEvent(EventCenter.dataLoaded, args);
                    return;
                }
            case 1:
                callbacks.Listener listener = (callbacks.Listener) second;
                Guardian.Track track = (Guardian.Track) third;
                int[] counter = (int[]) fourth;
                ArrayList list = (ArrayList) first;
                Runnable runnable = (Runnable) fifth;
                Runnable finishRunnable = (Runnable) sixth;
                int state = Account2.STATE;
                // A null listener only skips the per-item callback; the count still advances.
                if (listener != null) {
                    listener.accept(track);
                }
                // The shared counter grows by one per run; with index 3, the third run reaches 3
                // and fires the completion steps. In those steps runnable runs only when list is
                // non-empty, and finishRunnable runs only when it is present.
                int count = counter[0] + 1;
                counter[0] = count;
                if (count >= index) {
                    if (list.size() > 0) {
                        runnable.run();
                    }
                    if (finishRunnable != null) {
                        finishRunnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EconomyHost.Member member = (EconomyHost.Member) second;
                ArrayList foundList = (ArrayList) first;
                PeerId peerId = (PeerId) third;
                TLRPC.TL_error error = (TLRPC.TL_error) fourth;
                Guardian.Companion companion = (Guardian.Companion) fifth;
                Account2 controller = (Account2) sixth;
                EconomyHost.Session session = member.session;
                // Results are applied only when a request is pending, its id matches this task's
                // index, and the session's selectedPeers and results both exist. A stale reply is
                // dropped, but it still clears requestId below.
                if (session.requestId != 0 && index == session.requestIndex && session.selectedPeers != null && session.results != null) {
                    // The found list is applied first, so participants from the server reply are
                    // appended after it.
                    session.applySearchResults(peerId, foundList, false);
                    if (error == null) {
                        // Users and chats from the reply are cached before the loop, because the
                        // participants are resolved through the controller's getChat and getUser.
                        Guardian.ParticipantsResult response = (TLRPC.TL_channels_channelParticipants) companion;
                        controller.putUsers(response.users, false);
                        controller.putChats(response.chats, false);
                        session.results.isEmpty();
                        ArrayList participants = response.participants;
                        if (!participants.isEmpty()) {
                            long selfId = MapRegistry.getInstance(session.currentAccount).getClientUserId();
                            for (int i = 0; i < participants.size(); i++) {
                                long participantId = NameUtil.getPeerId(((Guardian.DialogItem) participants.get(i)).peer);
                                // A participant is kept only if it is not already selected. An id
                                // of 0 is dropped when the client's own id is selected. Unless
                                // allowSelf is set, the client's own id and 0 are both dropped.
                                if (session.selectedPeers.indexOfKey(participantId) < 0 && ((participantId != 0 || session.selectedPeers.indexOfKey(selfId) < 0) && (session.allowSelf || (participantId != selfId && participantId != 0)))) {
                                    // Negative ids are chats looked up by their negation, and
                                    // other ids are users; a peer that the controller cannot
                                    // resolve is skipped through continue.
                                    if (participantId < 0) {
                                        Guardian.Entry entry = controller.getChat(-participantId);
                                        if (entry == null) {
                                            continue;
                                        }
                                        session.results.add(entry);
                                    } else {
                                        Guardian.Track user = controller.getUser(participantId);
                                        if (user == null) {
                                            continue;
                                        }
                                        session.results.add(user);
                                    }
                                }
                            }
                        }
                    }
                    // After refreshing, the listener is told whether the session now holds any
                    // results.
                    session.refresh();
                    boolean hasResults = !session.results.isEmpty();
                    session.listener.onUpdate(hasResults);
                }
                // Cleared in every case, so the session no longer counts a request as pending once
                // any reply for it has been handled.
                session.requestId = 0;
                return;
            case 3:
                TLRPC.TL_error requestError = (TLRPC.TL_error) third;
                Guardian.Companion reply = (Guardian.Companion) fourth;
                ArrayList results = (ArrayList) first;
                AtomicInteger atomicInteger = (AtomicInteger) fifth;
                ArrayList requests = (ArrayList) second;
                Runnable onAllDone = (Runnable) sixth;
                // Only a successful participants reply fills slot index; on an error or another
                // reply type the slot keeps its previous value.
                if (requestError == null && (reply instanceof TLRPC.TL_channels_channelParticipants)) {
                    results.set(index, (TLRPC.TL_channels_channelParticipants) reply);
                }
                // Every reply counts, whether it succeeded or failed. With four requests, the
                // fourth reply to arrive runs onAllDone even if some of the earlier replies
                // failed.
                atomicInteger.getAndIncrement();
                if (atomicInteger.get() == requests.size()) {
                    onAllDone.run();
                    return;
                }
                return;
            case 4:
                UserCellProperty property = (UserCellProperty) second;
                Integer[] answers = (Integer[]) third;
                Guardian.Companion pollResponse = (Guardian.Companion) fourth;
                UrlHolder urlHolder = (UrlHolder) fifth;
                ArrayList voterList = (ArrayList) first;
                TLRPC.TL_pollAnswerVoters voters = (TLRPC.TL_pollAnswerVoters) sixth;
                // The poll voters result is passed on unchanged, with index as the position
                // argument.
                UserCellProperty.onVotersLoaded(property, answers, index, pollResponse, urlHolder, voterList, voters);
                return;
            case 5:
                LaunchActivity launchActivity = (LaunchActivity) first;
                TLRPC.TL_error linkError = (TLRPC.TL_error) second;
                Guardian.Companion linkResponse = (Guardian.Companion) third;
                ChatLinkSource.Link link = (ChatLinkSource.Link) fourth;
                Runnable onDone = (Runnable) fifth;
                String str = (String) sixth;
                // The link result is passed to LaunchActivity with the account index; note that
                // the argument order differs from the slot order.
                LaunchActivity.handleLinkResult(index, onDone, str, linkResponse, linkError, link, launchActivity);
                return;
            default:
                LaunchActivity activity = (LaunchActivity) first;
                Guardian.Companion answer = (Guardian.Companion) second;
                ChatTarget target = (ChatTarget) third;
                org.telegram.ui.ActionBar.GameHolder gameHolder = (org.telegram.ui.ActionBar.GameHolder) fourth;
                Guardian.Track gameUser = (Guardian.Track) fifth;
                String query = (String) sixth;
                Pattern pattern = LaunchActivity.PREFIX_T_ME_PATTERN;
                activity.getClass();
                // Any answer other than TLRPC.TL_boolTrue ends the task without opening the game
                // link.
                if (!(answer instanceof TLRPC.TL_boolTrue)) {
                    return;
                }
                // The game link is queued on the MessageController of account index, with the
                // target, holder, user and query taken from the constructor.
                MessageController.getInstance(index).execute(false, true, new org.telegram.ui.Components.GameLink(activity, target, gameHolder, gameUser, query, 5));
                return;
        }
    }
}
