/*
 * Processes the reply to a message-fetch request for one dialog. Messages with a dialog id of zero
 * get the requested dialog id, then they are prepared, sorted and handed with their users and
 * chats to DialogsLoader. The controller then processes them, stores the users and chats, and
 * delivers the list, in that order. Mode 0 handles one reply and counts down a counter shared with
 * other requests. Mode 1 first merges the reply into a batch from an earlier request.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.TLObject;
import model.ChatMessage;
import model.MessageBatch;
import peers.PeerId;

public final class MessageFetchCallback implements RequestDelegate {
    // 0: single request with a shared counter, 1: merges the response into an earlier batch
    public final int mode;
    public final DialogsLoader controller;
    /**
     * In mode 0 this holds the shared int[] counter; in mode 1 it holds the earlier request's
     * error, which may be null.
     */
    public final Object payload;
    /**
     * In mode 0 this holds the completion Runnable, which may be null; in mode 1 it holds the
     * earlier MessageBatch that the reply is merged into.
     */
    public final Object onComplete;
    /**
     * Written onto every message whose dialogId is zero before the messages are processed.
     */
    public final long dialogId;

    /**
     * Passed to NameUtil.prepareMessages before the messages are sorted.
     */
    public final long userId;

    public final PeerId peer;

    public final boolean reload;

    /**
     * Builds a mode 1 callback: serverId becomes dialogId and roomId is the earlier batch that the
     * reply is merged into.
     */
    public MessageFetchCallback(DialogsLoader controller,
                                   TLRPC.TL_error event,
                                   MessageBatch roomId,
                                   long serverId, long userId,
                                   PeerId peer,
                                   boolean reload
    ) {
    this.mode = 1;
    this.controller = controller;
    this.payload = event;
    this.onComplete = roomId;
    this.dialogId = serverId;
    this.userId = userId;
    this.peer = peer;
    this.reload = reload;
        }
    /**
     * Builds a mode 0 callback: serverId becomes dialogId and roomId becomes userId. roles[0] must
     * already equal the number of callbacks sharing the array.
     */
    public MessageFetchCallback(DialogsLoader controller,
                                   long serverId, long roomId,
                                   PeerId peer,
                                   boolean reload,
                                   int[] roles, Runnable onComplete) {
               this.mode = 0;
               this.controller = controller;
               this.dialogId = serverId;
               this.userId = roomId;
               this.peer = peer;
               this.reload = reload;
               this.payload = roles;
               this.onComplete = onComplete;
       }


           @Override
           public final void run(TLObject response, TLRPC.TL_error error) {
            switch (this.mode) {
                case 0: {
                    long dialogId = this.dialogId;
                    PeerId peer = this.peer;
                    boolean reload = this.reload;
                    long userId = this.userId;
                    int[] counter = (int[]) this.payload;
                    Runnable runnable = (Runnable) this.onComplete;
                    DialogsLoader controller = this.controller;
                    controller.getClass();
                    // On an error the reply is ignored, but the counter below is still
                    // decremented, so the completion can still run.
                    if (error == null) {
                        MessageBatch res = (MessageBatch) response;
                        int i = 0;
                        ArrayList arrayList2;
                        while (true) {
                            ArrayList arrayList = res.messages;
                            int size = arrayList.size();
                            arrayList2 = res.messages;
                            if (i >= size) break;
                            ChatMessage chatMessage = (ChatMessage) arrayList2.get(i);
                            // Zero marks a message with no dialog set; it gets the requested
                            // dialog's id.
                            if (chatMessage.dialogId == 0) {
                                chatMessage.dialogId = dialogId;
                            }
                            i++;
                        }
                        NameUtil.prepareMessages(userId, arrayList2);
                        MessageSorter.sort(arrayList2);
                        ArrayList arrayList3 = res.users;
                        ArrayList arrayList4 = res.chats;
                        controller.processLoadedMessages(dialogId, peer, arrayList2, arrayList3, arrayList4, false);
                        // Users and chats are stored only after processLoadedMessages has received
                        // the same lists.
                        controller.getMessagesStorage().putUsersAndChats(arrayList3, arrayList4, true, true);
                        controller.onMessagesLoaded(peer, arrayList2, reload);
                    }
                    // the last finished request runs the completion callback
                    int i2 = counter[0] - 1;
                    counter[0] = i2;
                    if (i2 == 0 && runnable != null) {
                        Dispatcher.post(runnable);
                    }
                    return;
                }
                default:{
                    TLRPC.TL_error error1 = (TLRPC.TL_error) this.payload;
                    MessageBatch result = (MessageBatch) this.onComplete;
                    long dialogId2 = this.dialogId;
                    PeerId peer2 = this.peer;
                    boolean reload2 = this.reload;
                    long userId2 = this.userId;
                    DialogsLoader controller2 = this.controller;
                    controller2.getClass();
                    // If the earlier request failed, nothing is processed, even when this reply
                    // succeeded; this mode has no counter to decrement.
                    if (error1 == null) {
                        ArrayList copyTo = result.users;
                        ArrayList copyTo3 = result.chats;
                        // If only this request failed, the earlier batch is processed alone.
                        if (error == null) {
                            MessageBatch res2 = (MessageBatch) response;
                            // New messages are appended after the earlier ones; MessageSorter.sort
                            // later orders the combined list.
                            result.messages.addAll(res2.messages);
                            ArrayList copyTo2 = res2.users;
                            copyTo.addAll(copyTo2);
                            ArrayList copyTo4 = res2.chats;
                            copyTo3.addAll(copyTo4);
                        }
                        int i3 = 0;
                        ArrayList arrayList6;
                        while (true) {
                            ArrayList arrayList5 = result.messages;
                            int size2 = arrayList5.size();
                            arrayList6 = result.messages;
                            if (i3 >= size2) {
                                break;
                            }
                            ChatMessage msg = (ChatMessage) arrayList6.get(i3);
                            // The dialog id is filled in after the merge, so messages from both
                            // batches get it.
                            if (msg.dialogId == 0) {
                                msg.dialogId = dialogId2;
                            }
                            i3++;
                        }
                        NameUtil.prepareMessages(userId2, arrayList6);
                        MessageSorter.sort(arrayList6);
                        // The merged users and chats go to processing and storage just as in mode
                        // 0.
                        controller2.processLoadedMessages(dialogId2, peer2, arrayList6, copyTo, copyTo3, false);
                        controller2.getMessagesStorage().putUsersAndChats(copyTo, copyTo3, true, true);
                        controller2.onMessagesLoaded(peer2, arrayList6, reload2);
                    }
                }

            }
        }
}
